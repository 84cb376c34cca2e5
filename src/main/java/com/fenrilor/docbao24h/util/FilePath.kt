/*
 * Resolves a Uri to a path: file Uris give their path directly, and other Uris are asked through
 * the ContentResolver for the image DATA column.
 */
package com.fenrilor.docbao24h.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/** Turns a picked image's Uri (file or content) into a file path, or null when it has none. */
object FilePath {

    fun getPath(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        if (ContentResolver.SCHEME_FILE == uri.scheme) return uri.path
        return try {
            // Only the first row is read; use closes the cursor, and a null cursor or an empty
            // result gives null.
            context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
                ?.use { c ->
                    if (c.moveToFirst()) c.getString(c.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)) else null
                }
        } catch (e: Exception) {
            // Any failure of the query, such as a missing column, is logged and turned into null.
            e.printStackTrace()
            null
        }
    }
}
