/*
 * Holds the string keys for event tracking: Param names the keys of an event's parameter bundle
 * and Event names the events themselves. Each constant is only its string value, so two constants
 * with the same value produce the same key or the same logged event. Value holds no constants. The
 * nested classes have protected constructors, and their fields are read statically.
 */
package com.fenrilor.docbao24h.appcenter;

public final class TrackingEventConstant {
	public static class Param {

		public static final String action = "action";

		/**
		 * The underscore-prefixed names hold their value without the underscore: _id is "id",
		 * _name is "name" and _utm is "utm".
		 */
		public static final String _id = "id";

		public static final String _name = "name";

		/**
		 * _url and url both hold "url". A bundle filled with either writes the same entry, and a
		 * second put overwrites the first.
		 */
		public static final String _url = "url";

		public static final String _utm = "utm";

		public static final String url = "url";

		public static final String title = "title";

		public static final String source = "source";

		public static final String box = "box";

		public static final String type = "type";

		public static final String from = "from";

		public static final String position = "position";

		public static final String time = "time";

		public static final String other_value = "other_value";

		public static final String category_id = "category_id";

		public static final String category_name = "category_name";

		public static final String from_category = "from_category";

		public static final String from_category_id = "from_category_id";

		public static final String from_news_id = "from_news_id";

		public static final String article = "article";

		public static final String news_id = "news_id";

		public static final String start_time = "start_time";

		public static final String end_time = "end_time";

		public static final String time_spent = "time_spent";

		public static final String video_during = "video_during";

		public static final String keyword = "keyword";

		public static final String arrange_category = "arrange_category";

		public static final String categories = "categories";

		public static final String page = "page";

		public static final String website_id = "website_id";

		public static final String from_website_id = "from_website_id";

		public static final String engine = "engine";

		public static final String theme = "theme";

		public static final String percent = "percent";

		public static final String fontSize = "fontSize";

		/**
		 * The field name differs from its value: comment_content writes the key "comment".
		 */
		public static final String comment_content = "comment";

		public static final String content_type = "content_type";

		public static final String share_to = "share_to";

		public static final String subTypeId = "subTypeId";
		public static final String typeId = "typeId";
		public static final String adsLocation = "adsLocation";
		public static final String adsType = "adsType";
		public static final String link = "link";
		/**
		 * This is the same literal key that FirebaseTracking.sendEvents puts on every event
		 * bundle, so a caller's value under this key is replaced by the Android id.
		 */
		public static final String device_id = "device_id";

		public static final String no_slot = "no_slot";
		public static final String total = "total";

		public static final String mean_time_between_scroll = "mean_time_between_scroll";
		/**
		 * The field artilceId has the value "articleId". from_article_id below likewise maps to
		 * "from_articleId".
		 */
		public static final String artilceId = "articleId";
		public static final String news_number = "news_number";
		public static final String from_article_id = "from_articleId";
		public static final String website_not_select = "website_not_select";
		/**
		 * articleIds differs from "articleId" only by the trailing s, so the two are separate
		 * keys.
		 */
		public static final String articleIds = "articleIds";

		/**
		 * Protected, so outside its package only a subclass can construct Param.
		 */
		protected Param() {
		}
	}

	public static class Event {
		public static final String click_related_tag = "click_related_tag";

		public static final String search = "search";

		/**
		 * Event.arrange_category and Param.arrange_category share the value "arrange_category":
		 * one names the event and the other a parameter key.
		 */
		public static final String arrange_category = "arrange_category";

		public static final String related_tag_impression = "related_tag_impression";

		/**
		 * The field is named load_page_home, but the event logged is "load_page_news".
		 */
		public static final String load_page_home = "load_page_news";

		public static final String click_tab_menu = "click_tab_menu";

		public static final String scroll_back_to_read_title = "scroll_back_to_read_title";

		public static final String add_favorite_category = "add_favorite_category";

		public static final String search_keyword = "search_keyword";

		public static final String click_search_result = "click_search_result";

		public static final String select_tab = "select_tab";

		public static final String suggest_news_impression = "suggest_news_impression";

		public static final String count_news_per_scroll = "count_news_per_scroll";

		/**
		 * Same string as Param.mean_time_between_scroll, but here it names the event rather than a
		 * key.
		 */
		public static final String mean_time_between_scroll = "mean_time_between_scroll";

		public static final String click_relevent_news = "click_relevent_news";

		public static final String share_news = "share_news";

		public static final String click_ads_news = "click_ads_news";

		public static final String click_weather_utilities = "click_weather_utilities";

		public static final String comment_news = "comment_news";

		public static final String bookmark = "bookmark";

		public static final String click_xoso_utilities = "click_xoso_utilities";

		public static final String click_calendar_utilities = "click_calendar_utilities";

		public static final String click_gold_price_utilities = "click_gold_price_utilities";

		public static final String reading_news = "reading_news";

		public static final String click_currency_price_utilities = "click_currency_price_utilities";

		public static final String click_same_category_news = "click_same_category_news";

		public static final String change_themes = "change_themes";

		public static final String change_font_size = "change_font_size";

		public static final String end_read = "end_read";

		public static final String news_request = "news_request";

		public static final String start_read = "start_read";

		public static final String scroll_detail_news = "scroll_detail_news";

		public static final String start_video_tab = "start_video_tab";

		public static final String end_video_tab = "end_video_tab";

		public static final String share_video = "share_video";

		public static final String comment_video = "comment_video";

		public static final String start_video_detail_screen = "start_video_detail_screen";

		public static final String end_video_detail_screen = "end_video_detail_screen";

		public static final String click_facebook_deep_link = "click_facebook_deep_link";

		public static final String click_related_news = "click_related_news";

		public static final String click_view_more_related_news = "click_view_more_related_news";

		public static final String start_readDay = "start_readDay";

		public static final String impression_news = "impression_news";

		public static final String impression_ad = "impression_ad";

		public static final String click_ads = "click_ads";

		public static final String deeplink = "deeplink";

		/**
		 * open_app and open_appdb24 below both hold "open_app", so the two cannot be told apart
		 * once logged.
		 */
		public static final String open_app = "open_app";

		/**
		 * INSTALL is the only upper-case name here, and its value is lower-case "install".
		 */
		public static final String INSTALL = "install";

		public static final String ads_install_individual = "ads_install_individual";

		/**
		 * The logged name is "stop_to_read_news_title_v2", with a suffix the field name lacks.
		 */
		public static final String stop_to_read_news_title = "stop_to_read_news_title_v2";

        public static final String select_website = "select_website";

        public static final String onboarding_select = "onboarding_select";
        public static final String onboarding_cancel = "onboarding_cancel";

        public static final String load_page_video = "load_page_video";

		public static final String start_watch = "start_watch";
		public static final String video_select_cate = "video_select_cate";
		public static final String end_watch = "end_watch";
		public static final String time_in_video_tab = "time_in_video_tab";
		public static final String time_on_newfeed = "time_on_newfeed";
		public static final String video_detail_screen = "video_detail_screen";
		public static final String open_comment = "open_comment";
		/**
		 * share is a general event, separate from share_news and share_video above.
		 */
		public static final String share = "share";
		/**
		 * click_notification and click_noti hold different values and log as separate events.
		 */
		public static final String click_notification = "click_notification";
		public static final String delete_item_bookmark = "delete_item_bookmark";
		public static final String complete_read = "complete_read";
		public static final String click_noti = "click_noti";
		public static final String click_sub_cate = "click_sub_cate";
		public static final String click_interested_news = "click_interested_news";
		/**
		 * Reuses "open_app", the value of open_app above; the db24 in its name does not change the
		 * string.
		 */
		public static final String open_appdb24 = "open_app";

		protected Event() {
		}
	}

	/**
	 * Declares no constants, only the protected constructor.
	 */
	public static class Value {

		protected Value() {
		}
	}
}
