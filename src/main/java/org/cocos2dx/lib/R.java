package org.cocos2dx.lib;

public final class R {
    public static final class drawable {
        public static final int bkgnd = 2130837511;
        public static final int btn = 2130837512;
        public static final int ic_launcher = 2130837594;
    }

    public static final class id {
        public static final int NowPlaying = 2131427469;
        public static final int PlayerLayout = 2131427468;
        public static final int VideoView = 2131427470;
        public static final int appIcon = 2131427462;
        public static final int approveCellular = 2131427386;
        public static final int buttonRow = 2131427389;
        public static final int cancelButton = 2131427385;
        public static final int close = 2131427402;
        public static final int crashHandlerLayout = 2131427399;
        public static final int crashText = 2131427400;
        public static final int description = 2131427466;
        public static final int downloaderDashboard = 2131427377;
        public static final int downloaderDashboard1 = 2131427383;
        public static final int pauseButton = 2131427384;
        public static final int paused_text = 2131427467;
        public static final int progressAsFraction = 2131427378;
        public static final int progressAsPercentage = 2131427379;
        public static final int progressAverageSpeed = 2131427381;
        public static final int progressBar = 2131427380;
        public static final int progressTimeRemaining = 2131427382;
        public static final int progress_bar = 2131427452;
        public static final int progress_bar_frame = 2131427465;
        public static final int progress_text = 2131427463;
        public static final int report = 2131427401;
        public static final int resumeOverCellular = 2131427390;
        public static final int statusText = 2131427376;
        public static final int textPausedParagraph1 = 2131427387;
        public static final int textPausedParagraph2 = 2131427388;
        public static final int time_remaining = 2131427464;
        public static final int title = 2131427435;
        public static final int webviewbackbutton = 2131427472;
        public static final int webviewlinear = 2131427471;
        public static final int webviewobject = 2131427473;
        public static final int wifiSettingsButton = 2131427391;
    }

    public static final class layout {
        public static final int apkxdownloader = 2130903042;
        public static final int crashhandler = 2130903046;
        public static final int status_bar_ongoing_event_progress_bar = 2130903069;
        public static final int videoplayer = 2130903070;
        public static final int webview = 2130903072;
    }

    public static final class string {
        public static final int app_name = 2131099730;
        public static final int author_email = 2131099731;
        public static final int close = 2131099739;
        public static final int crash_preamble = 2131099741;
        public static final int crash_subject = 2131099736;
        public static final int crash_title = 2131099740;
        public static final int crashed = 2131099737;
        public static final int get_log_failed = 2131099733;
        public static final int getting_log = 2131099732;
        public static final int kilobytes_per_second = 2131099727;
        public static final int notification_download_complete = 2131099707;
        public static final int notification_download_failed = 2131099708;
        public static final int report = 2131099738;
        public static final int starting_email = 2131099735;
        public static final int state_completed = 2131099714;
        public static final int state_connecting = 2131099712;
        public static final int state_downloading = 2131099713;
        public static final int state_failed = 2131099726;
        public static final int state_failed_cancelled = 2131099725;
        public static final int state_failed_fetching_url = 2131099723;
        public static final int state_failed_sdcard_full = 2131099724;
        public static final int state_failed_unlicensed = 2131099722;
        public static final int state_fetching_url = 2131099711;
        public static final int state_idle = 2131099710;
        public static final int state_paused_by_request = 2131099717;
        public static final int state_paused_need_cellular_permission = 2131099718;
        public static final int state_paused_network_setup_failure = 2131099716;
        public static final int state_paused_network_unavailable = 2131099715;
        public static final int state_paused_roaming = 2131099720;
        public static final int state_paused_sdcard_unavailable = 2131099721;
        public static final int state_paused_wifi_disabled = 2131099719;
        public static final int state_unknown = 2131099709;
        public static final int text_button_cancel = 2131099751;
        public static final int text_button_cancel_verify = 2131099752;
        public static final int text_button_pause = 2131099749;
        public static final int text_button_resume = 2131099750;
        public static final int text_button_resume_cellular = 2131099744;
        public static final int text_button_wifi_settings = 2131099745;
        public static final int text_paused_cellular = 2131099742;
        public static final int text_paused_cellular_2 = 2131099743;
        public static final int text_validation_complete = 2131099747;
        public static final int text_validation_failed = 2131099748;
        public static final int text_verifying_download = 2131099746;
        public static final int time_remaining = 2131099728;
        public static final int time_remaining_notification = 2131099729;
        public static final int unknown_version = 2131099734;
    }

    public static final class style {
        public static final int ButtonBackground = 2131361829;
        public static final int NotificationText = 2131361826;
        public static final int NotificationTextShadow = 2131361827;
        public static final int NotificationTitle = 2131361828;
        public static final int VideoFullScreen = 2131361830;
    }
}
