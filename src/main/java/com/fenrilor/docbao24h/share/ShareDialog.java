/*
 * Shows a bottom sheet that shares an article link to Facebook, Messenger, Zalo or the system
 * chooser, or copies it to the clipboard. Each button calls conClickShare with a ShareType. That
 * asks DataLoader for a link under the type's string name and shows a loading dialog while it
 * waits. onShare then routes the returned URL to one target method, and a tracking event is sent
 * if an article was set. The Facebook and Messenger paths keep a CallbackManager in a field, and
 * onActivityResult forwards results to it.
 */
package com.fenrilor.docbao24h.share;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.MessageDialog;
import com.fenrilor.docbao24h.LoadingDialog;
import com.fenrilor.docbao24h.R;
import com.fenrilor.docbao24h.appcenter.TrackingEventImpl;
import com.fenrilor.docbao24h.data.DataLoader;
import com.fenrilor.docbao24h.data.OnShareArticleListener;
import com.fenrilor.docbao24h.data.ShareData;
import com.fenrilor.docbao24h.exts.ViewExtsKt;
import com.fenrilor.docbao24h.model.Article;
import com.fenrilor.docbao24h.toast.AppToast;
import com.fenrilor.docbao24h.toast.ToastStyle;
import com.fenrilor.docbao24h.util.MyUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ShareDialog extends BottomSheetDialogFragment {

    /**
     * Assigned in setupBottomSheet, which runs only once the dialog is shown, so it is null before
     * that.
     */
    View bottomSheet;
    private BottomSheetBehavior behavior;

    /**
     * Captured in onAttach and used to start the chooser and store intents and to read strings.
     */
    private Context context;
    private String articleId;
    /**
     * Chooses between the share-video and share-news tracking events after a successful fetch.
     */
    boolean videoTab;
    private LoadingDialog loadingDialog;
    /**
     * Holds the most recently fetched share link.
     */
    private Uri uri;
    /**
     * Replaced by each Facebook or Messenger share and null until the first one, so
     * onActivityResult forwards results only after such a share.
     */
    private CallbackManager callbackManager;
    public Article article;

    /**
     * Returns this so setArticle and setVideoTab can be chained before showing the sheet.
     */
    public ShareDialog setArticle(Article article) {
        this.article = article;
        return this;
    }

    public ShareDialog setVideoTab(boolean videoTab) {
        this.videoTab = videoTab;
        return this;
    }

    /**
     * INSTAGRAM maps to an empty string in getTypeShare and has no case in onShare, so choosing it
     * starts no share.
     */
    public enum ShareType {
        FACEBOOK,
        MESSAGER,
        INSTAGRAM,
        ZALO,
        OTHER,
        COPYLINK
    }

    /**
     * The system uses this constructor when it recreates the fragment, and onCreate then restores
     * articleId from the arguments.
     */
    public ShareDialog() {
    }

    public ShareDialog(String articleId) {
        this.articleId = articleId;
        // Kept in the arguments, which the system hands back when it recreates the sheet.
        Bundle args = new Bundle();
        args.putString("articleId", articleId);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet built with the no-argument constructor and no arguments keeps articleId null,
        // and that null is passed to DataLoader.
        if (getArguments() != null) articleId = getArguments().getString("articleId");
        // The style is set here because it must be in place before onCreateDialog builds the
        // dialog.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.MyBottomSheetDialogTheme);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_share, container, false);
        return v;
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The Material container view exists only once the dialog is shown, so the lookup is
        // deferred to the show listener.
        dialog.setOnShowListener(this::setupBottomSheet);
        // The loading dialog is tied to the hosting activity and is shown and dismissed by the
        // share callbacks.
        loadingDialog = LoadingDialog.instance(getActivity());
        return dialog;
    }

    private void setupBottomSheet(DialogInterface dialogInterface) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
        bottomSheet = bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        behavior = BottomSheetBehavior.from(bottomSheet);
        // Clears the container's default background so only the inflated layout's own background
        // is drawn.
        bottomSheet.setBackgroundColor(Color.TRANSPARENT);
    }


    public void conClickShare(ShareType shareType) {
        // Drops a tap when MyUtils.isDoubleClick(2000) reports a repeat, so quick repeated taps do
        // not start several link requests.
        if (MyUtils.isDoubleClick(2000)) {
            return;
        }
        DataLoader.shareLinkArticle(articleId, getTypeShare(shareType), new OnShareArticleListener() {
            @Override
            public void onStartShare() {
                if (null != loadingDialog) {
                    loadingDialog.show();
                }
            }

            @Override
            public void onGetDataShareSuccess(ShareData shareData) {
                // Recomputed for the tracking event; for example, COPYLINK gives "other".
                String type = getTypeShare(shareType);
                try {
                    if (null != loadingDialog) {
                        loadingDialog.dismiss();
                    }

                    uri = Uri.parse(shareData.getData());
                    onShare(Uri.parse(shareData.getData()), shareType);
                    // Tracking runs only if onShare returned without throwing; any exception skips
                    // it and is only printed.
                    if (article != null) {
                        if (videoTab) {
                            TrackingEventImpl.getInstance().sendEventShareVideo(article, type);
                        } else {
                            TrackingEventImpl.getInstance().sendEventShareNews(article, type);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onShareFail() {
                try {
                    if (null != loadingDialog) {
                        loadingDialog.dismiss();
                    }
                    // Shown on any failure to fetch the link, after the loading dialog is closed.
                    AppToast.createToast(ToastStyle.ERROR)
                            .setText("Có lỗi xảy ra khi chia sẻ")
                            .show(getActivity());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Gives the target name the share request and tracking use. OTHER and COPYLINK both become
     * "other", and any unlisted type becomes "".
     */
    private String getTypeShare(ShareType shareType) {
        String type;
        switch (shareType) {
            case FACEBOOK:
                type = "facebook";
                break;
            case ZALO:
                type = "zalo";
                break;
            case MESSAGER:
                type = "messenger";
                break;
            case OTHER:
            case COPYLINK:
                type = "other";
                break;
            default:
                type = "";
                break;
        }
        return type;
    }

    /**
     * Dispatches the fetched link to exactly one target method; a type without a case does
     * nothing.
     */
    private void onShare(Uri uri, ShareType shareType) {
        switch (shareType) {
            case FACEBOOK:
                shareFacebook(uri);
                break;
            case ZALO:
                shareZalo(uri);
                break;
            case MESSAGER:
                shareMessager(uri);
                break;
            case OTHER:
                shareOther(uri);
                break;
            case COPYLINK:
                copyLink(uri);
                break;
        }
    }

    private void copyLink(Uri uri) {
        // An empty link shows a toast and leaves the clipboard unchanged.
        if (TextUtils.isEmpty(uri.toString())) {
            Toast.makeText(getActivity(), "Bài viết này không có liên kết", Toast.LENGTH_SHORT).show();
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            // The link is copied as plain text with the label "Article Url".
            ClipData clip = ClipData.newPlainText("Article Url", uri.toString());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getActivity(), "Đã sao chép", Toast.LENGTH_SHORT).show();

        } else {
            Toast.makeText(getActivity(), "Không sao chép được liên kết", Toast.LENGTH_SHORT).show();
        }

    }

    private void shareOther(Uri uri) {
        try {
            // A plain-text ACTION_SEND wrapped in a chooser lets the user pick any installed app;
            // a failure to start it is only printed.
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(android.content.Intent.EXTRA_TEXT, uri.toString());
            context.startActivity(Intent.createChooser(i, context.getString(R.string.all_share)));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes results on so the Facebook SDK callbacks fire. Only the manager from the most recent
     * Facebook or Messenger share receives them.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void shareMessager(Uri uri) {
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentUrl(uri)
                .build();
        // The MessageDialog is built on this fragment, so its result comes back through
        // onActivityResult above.
        MessageDialog shareDialog = new MessageDialog(ShareDialog.this);
        callbackManager = CallbackManager.Factory.create();
        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                Log.e("test", "send success");
            }

            @Override
            public void onCancel() {
                Log.e("test", "send cancel");
            }

            @Override
            public void onError(FacebookException error) {
                // On a Messenger share error, opens the store page for the Messenger package.
                goToStore(context, "com.facebook.orca");
                Log.e("test", "send error");
            }
        });
        shareDialog.show(content);
    }

    /**
     * Targets the Instagram package with request code 55. If no activity handles the intent, a
     * long toast is shown instead.
     */
    private void shareInstagram(Uri uri) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, uri.toString());
        shareIntent.setType("text/plain");

        shareIntent.setPackage("com.instagram.android");
        try {
            startActivityForResult(shareIntent, 55);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getActivity(), "Please Install Facebook Messenger", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Tries the market scheme first. If no app handles it, the web store URL is opened instead,
     * and that second call is not wrapped in a try.
     */
    public void goToStore(Context context, String appUri) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appUri)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appUri)));
        }
    }

    private void shareZalo(Uri uri) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, uri.toString());
        shareIntent.setType("text/plain");

        // Limiting the intent to the Zalo package makes startActivityForResult throw
        // ActivityNotFoundException when the package is missing, which leads to its store page.
        shareIntent.setPackage("com.zing.zalo");
        try {
            startActivityForResult(shareIntent, 55);
        } catch (ActivityNotFoundException ex) {
            goToStore(context, "com.zing.zalo");
        }
    }

    private void shareFacebook(Uri uri) {
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentUrl(uri)
                .build();

        // The fully qualified name is needed because this class is also called ShareDialog.
        com.facebook.share.widget.ShareDialog shareDialog = new com.facebook.share.widget.ShareDialog(ShareDialog.this);
        callbackManager = CallbackManager.Factory.create();
        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                Log.e("test", "send success");
            }

            @Override
            public void onCancel() {
                Log.e("test", "send cancel");
            }

            @Override
            public void onError(FacebookException error) {
                Log.e("test", "send error");
            }
        });
        shareDialog.show(content);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds any annotated views on this fragment before the listeners below are attached.
        ButterKnife.bind(this, view);


        // Each share button passes its own ShareType, and all of them go through conClickShare.
        View llClickFacebook = view.findViewById(R.id.llClickFacebook);
        llClickFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                conClickShare(ShareType.FACEBOOK);
            }
        });

        View llClickMessager = view.findViewById(R.id.llClickMessager);
        llClickMessager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                conClickShare(ShareType.MESSAGER);
            }
        });

        View llOther = view.findViewById(R.id.llOther);
        llOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                conClickShare(ShareType.OTHER);
            }
        });

        View llZalo = view.findViewById(R.id.llZalo);
        llZalo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                conClickShare(ShareType.ZALO);
            }
        });

        View vCopyLink = view.findViewById(R.id.vCopyLink);
        vCopyLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                conClickShare(ShareType.COPYLINK);
            }
        });


        // Closes the sheet through the project's single-push animation listener; the function
        // returns null because its Kotlin result is Unit.
        ViewExtsKt.setOnSinglePushAnimationListener(view.findViewById(R.id.tvClose), new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                dismiss();
                return null;
            }
        });

        // Called last, after every click listener is attached.
        onRefreshing();

    }

    /**
     * Empty here. Subclasses can override it to run work once the view is set up.
     */
    protected void onRefreshing() {

    }
}
