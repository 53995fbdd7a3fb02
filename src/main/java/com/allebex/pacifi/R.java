package com.allebex.pacifi;

public final class R {

    public static final class styleable {
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
        public static final int[] LoadingImageView = {R.attr.imageAspectRatioAdjust, R.attr.imageAspectRatio, R.attr.circleCrop};
        public static final int[] SignInButton = {R.attr.buttonSize, R.attr.colorScheme, R.attr.scopeUris};
    }

    public static final class style {
        public static final int AppBaseTheme = 2131361792;
        public static final int AppTheme = 2131361793;
        public static final int DialogLight = 2131361794;
    }

    public static final class string {
        public static final int BatteryLevel = 2131034141;
        public static final int FirmwareRevision = 2131034142;
        public static final int HardwareRevision = 2131034143;
        public static final int ManufactureId = 2131034144;
        public static final int ManufactureName = 2131034145;
        public static final int ModelNumber = 2131034146;
        public static final int Noupdate = 2131034147;
        public static final int OrgId = 2131034148;
        public static final int RSSI_label = 2131034149;
        public static final int RSSI_value = 2131034150;
        public static final int RadioButton1 = 2131034151;
        public static final int RadioButton2 = 2131034152;
        public static final int RadioButton3 = 2131034153;
        public static final int ReadTxPower = 2131034154;
        public static final int Readdummy = 2131034155;
        public static final int RegCertDataList = 2131034156;
        public static final int SerialNumber = 2131034157;
        public static final int SoftwareRevision = 2131034158;
        public static final int SystemId = 2131034159;
        public static final int Txpower = 2131034160;
        public static final int UUID_label = 2131034161;
        public static final int UUID_value = 2131034162;
        public static final int about = 2131034163;
        public static final int app_name = 2131034164;
        public static final int auth_google_play_services_client_facebook_display_name = 2131034165;
        public static final int auth_google_play_services_client_google_display_name = 2131034166;
        public static final int baby_name = 2131034167;
        public static final int ble_not_supported = 2131034168;
        public static final int cancel = 2131034169;
        public static final int common_google_play_services_api_unavailable_text = 2131034112;
        public static final int common_google_play_services_enable_button = 2131034113;
        public static final int common_google_play_services_enable_text = 2131034114;
        public static final int common_google_play_services_enable_title = 2131034115;
        public static final int common_google_play_services_install_button = 2131034116;
        public static final int common_google_play_services_install_text_phone = 2131034117;
        public static final int common_google_play_services_install_text_tablet = 2131034118;
        public static final int common_google_play_services_install_title = 2131034119;
        public static final int common_google_play_services_invalid_account_text = 2131034120;
        public static final int common_google_play_services_invalid_account_title = 2131034121;
        public static final int common_google_play_services_network_error_text = 2131034122;
        public static final int common_google_play_services_network_error_title = 2131034123;
        public static final int common_google_play_services_notification_ticker = 2131034124;
        public static final int common_google_play_services_restricted_profile_text = 2131034125;
        public static final int common_google_play_services_restricted_profile_title = 2131034126;
        public static final int common_google_play_services_sign_in_failed_text = 2131034127;
        public static final int common_google_play_services_sign_in_failed_title = 2131034128;
        public static final int common_google_play_services_unknown_issue = 2131034129;
        public static final int common_google_play_services_unsupported_text = 2131034130;
        public static final int common_google_play_services_unsupported_title = 2131034131;
        public static final int common_google_play_services_update_button = 2131034132;
        public static final int common_google_play_services_update_text = 2131034133;
        public static final int common_google_play_services_update_title = 2131034134;
        public static final int common_google_play_services_updating_text = 2131034135;
        public static final int common_google_play_services_updating_title = 2131034136;
        public static final int common_google_play_services_wear_update_text = 2131034137;
        public static final int common_open_on_phone = 2131034138;
        public static final int common_signin_button_text = 2131034139;
        public static final int common_signin_button_text_long = 2131034140;
        public static final int connect = 2131034170;
        public static final int connect_name = 2131034171;
        public static final int connected = 2131034172;
        public static final int device = 2131034173;
        public static final int device_locked = 2131034174;
        public static final int disconnect = 2131034175;
        public static final int disconnected = 2131034176;
        public static final int enter_command = 2131034177;
        public static final int high_alert = 2131034178;
        public static final int history = 2131034179;
        public static final int history_name = 2131034180;
        public static final int iasWrite = 2131034181;
        public static final int llsWrite = 2131034182;
        public static final int low_alert = 2131034183;
        public static final int mode = 2131034184;
        public static final int no_ble_devices = 2131034185;
        public static final int no_device = 2131034186;
        public static final int pacifi_current_temperature_label = 2131034187;
        public static final int pacifi_current_temperature_value = 2131034188;
        public static final int pacifi_mode = 2131034189;
        public static final int pacifi_mode_value = 2131034190;
        public static final int pacifi_time_left_label = 2131034191;
        public static final int pacifi_time_left_value = 2131034192;
        public static final int pacifi_units_value = 2131034193;
        public static final int pair = 2131034194;
        public static final int paired = 2131034195;
        public static final int pref_default_display_name = 2131034196;
        public static final int pref_description_social_recommendations = 2131034197;
        public static final int pref_header_data_sync = 2131034198;
        public static final int pref_header_general = 2131034199;
        public static final int pref_header_notifications = 2131034200;
        public static final int pref_ringtone_silent = 2131034201;
        public static final int pref_title_add_friends_to_messages = 2131034202;
        public static final int pref_title_display_name = 2131034203;
        public static final int pref_title_new_message_notifications = 2131034204;
        public static final int pref_title_ringtone = 2131034205;
        public static final int pref_title_social_recommendations = 2131034206;
        public static final int pref_title_sync_frequency = 2131034207;
        public static final int pref_title_system_sync_settings = 2131034208;
        public static final int pref_title_vibrate = 2131034209;
        public static final int readRssi = 2131034210;
        public static final int ready = 2131034211;
        public static final int removeBond = 2131034212;
        public static final int scan = 2131034213;
        public static final int scanning = 2131034214;
        public static final int searching = 2131034215;
        public static final int select_device = 2131034216;
        public static final int select_pacifi = 2131034217;
        public static final int settings = 2131034218;
        public static final int start = 2131034219;
        public static final int status = 2131034220;
        public static final int temperature_History = 2131034221;
        public static final int time_left_label = 2131034222;
        public static final int time_left_value = 2131034223;
        public static final int title_activity_about = 2131034224;
        public static final int title_activity_history = 2131034225;
        public static final int title_activity_settings = 2131034226;
        public static final int units = 2131034227;
        public static final int unpair = 2131034228;
        public static final int version_number = 2131034229;
        public static final int writeTxnoti = 2131034230;
    }

    public static final class mipmap {
        public static final int ic_launcher = 2130903040;
        public static final int pacifi_launcher = 2130903041;
    }

    public static final class menu {
        public static final int history_menu = 2131427328;
        public static final int main_menu = 2131427329;
    }

    public static final class layout {
        public static final int activity_about = 2130968576;
        public static final int activity_history = 2130968577;
        public static final int activity_settings = 2130968578;
        public static final int background_image = 2130968579;
        public static final int device_element = 2130968580;
        public static final int device_list = 2130968581;
        public static final int dis_values = 2130968582;
        public static final int history_chart = 2130968583;
        public static final int history_row_layout = 2130968584;
        public static final int main = 2130968585;
        public static final int message_detail = 2130968586;
        public static final int pacifi_list = 2130968587;
        public static final int table_element = 2130968588;
        public static final int title_bar = 2130968589;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131296256;
    }

    public static final class id {
        public static final int BatteryLevel = 2131492975;
        public static final int FirmwareRevision = 2131492970;
        public static final int HardwareRevision = 2131492971;
        public static final int ManufactureId = 2131492966;
        public static final int ManufactureName = 2131492973;
        public static final int ModelNumber = 2131492968;
        public static final int OrgId = 2131492967;
        public static final int RSSI_label = 2131492995;
        public static final int RSSI_value = 2131492996;
        public static final int RegCertDataList = 2131492974;
        public static final int SerialNumber = 2131492969;
        public static final int Signal = 2131492985;
        public static final int SoftwareRevision = 2131492972;
        public static final int SystemId = 2131492965;
        public static final int Temperature_label = 2131492986;
        public static final int UUID_label = 2131492982;
        public static final int UUID_value = 2131492983;
        public static final int about = 2131492961;
        public static final int activity_about = 2131492873;
        public static final int activity_history = 2131492878;
        public static final int activity_settings = 2131492885;
        public static final int address = 2131492898;
        public static final int adjust_height = 2131492864;
        public static final int adjust_width = 2131492865;
        public static final int auto = 2131492870;
        public static final int averageTemperature = 2131492882;
        public static final int avg24Dew = 2131492936;
        public static final int avg24Humi = 2131492935;
        public static final int avg24Label = 2131492933;
        public static final int avg24Temp = 2131492934;
        public static final int babyName = 2131492981;
        public static final int babyNameEnter = 2131492886;
        public static final int babyNameLabel = 2131492887;
        public static final int baby_name = 2131492994;
        public static final int battery = 2131492900;
        public static final int btn_cancel = 2131492964;
        public static final int buttonPressCount = 2131492954;
        public static final int button_delete = 2131492902;
        public static final int calibrationLabel = 2131492893;
        public static final int calibrationOffsetEnter = 2131492892;
        public static final int cancelButton = 2131492895;
        public static final int chart = 2131492976;
        public static final int confirmButton = 2131492894;
        public static final int dark = 2131492871;
        public static final int dewPoint = 2131492913;
        public static final int empty = 2131492963;
        public static final int extras = 2131492937;
        public static final int high24Dew = 2131492928;
        public static final int high24Humi = 2131492927;
        public static final int high24Label = 2131492925;
        public static final int high24Temp = 2131492926;
        public static final int highHumi = 2131492921;
        public static final int highHumiLabel = 2131492920;
        public static final int highTemp = 2131492917;
        public static final int highTempLabel = 2131492916;
        public static final int history = 2131493005;
        public static final int historyLabel = 2131492879;
        public static final int historyList = 2131492884;
        public static final int history_menu_label = 2131493000;
        public static final int humidity = 2131492912;
        public static final int icon_only = 2131492867;
        public static final int imageView = 2131492874;
        public static final int last_detected_labels = 2131492945;
        public static final int light = 2131492872;
        public static final int linearLayoutHistory = 2131492880;
        public static final int linearLayoutMainActivity = 2131492980;
        public static final int loggingInterval = 2131492940;
        public static final int logging_and_elapsed = 2131492942;
        public static final int low24Dew = 2131492932;
        public static final int low24Humi = 2131492931;
        public static final int low24Label = 2131492929;
        public static final int low24Temp = 2131492930;
        public static final int lowHumi = 2131492923;
        public static final int lowHumiLabel = 2131492922;
        public static final int lowTemp = 2131492919;
        public static final int lowTempLabel = 2131492918;
        public static final int main_information = 2131492896;
        public static final int main_menu = 2131493002;
        public static final int message_text = 2131492993;
        public static final int mode = 2131492938;
        public static final int modeLabel = 2131492891;
        public static final int modeToggleButton = 2131492890;
        public static final int moveRateLastDetectedLabel = 2131492947;
        public static final int moveRateThresholdOne = 2131492950;
        public static final int moveRateThresholdTwo = 2131492953;
        public static final int movementInterval = 2131492955;
        public static final int myRectangleView = 2131492979;
        public static final int name = 2131492897;
        public static final int new_devices = 2131492962;
        public static final int none = 2131492866;
        public static final int numBreach = 2131492941;
        public static final int numberOfRecords = 2131492881;
        public static final int pacifi_current_temperature_label = 2131492907;
        public static final int pacifi_current_temperature_value = 2131492908;
        public static final int pacifi_mode_label = 2131492905;
        public static final int pacifi_mode_value = 2131492906;
        public static final int pacifi_time_left_label = 2131492997;
        public static final int pacifi_time_left_value = 2131492998;
        public static final int pacifi_units_label = 2131492903;
        public static final int pacifi_units_value = 2131492904;
        public static final int paired = 2131492901;
        public static final int rssi = 2131492899;
        public static final int select_about = 2131493003;
        public static final int select_chart = 2131493001;
        public static final int select_pacifi = 2131493004;
        public static final int sensitivityLevelLabel = 2131492956;
        public static final int sensitivityThresholdOne = 2131492958;
        public static final int sensitivityThresholdTwo = 2131492959;
        public static final int sensitivity_level = 2131492957;
        public static final int settings = 2131493006;
        public static final int signalLabel = 2131492984;
        public static final int small_current_temperature_label = 2131492987;
        public static final int small_current_temperature_value = 2131492989;
        public static final int small_time_left_label = 2131492988;
        public static final int small_time_left_value = 2131492990;
        public static final int standard = 2131492868;
        public static final int start_button = 2131492991;
        public static final int store_button = 2131492992;
        public static final int table24Hour = 2131492924;
        public static final int tableOverall = 2131492915;
        public static final int tables = 2131492914;
        public static final int temperature = 2131492911;
        public static final int textView = 2131492875;
        public static final int textView2 = 2131492876;
        public static final int textView3 = 2131492877;
        public static final int threshold_one = 2131492948;
        public static final int threshold_two = 2131492951;
        public static final int timeIntervalElapsed = 2131492944;
        public static final int timeIntervalLastDetectedLabel = 2131492946;
        public static final int timeIntervalLogging = 2131492943;
        public static final int timeIntervalThresholdOne = 2131492949;
        public static final int timeIntervalThresholdTwo = 2131492952;
        public static final int timeStamp = 2131492977;
        public static final int timeStamp_History = 2131492978;
        public static final int time_left_label = 2131492909;
        public static final int time_left_value = 2131492910;
        public static final int title_devices = 2131492960;
        public static final int units = 2131492939;
        public static final int unitsLabel = 2131492889;
        public static final int unitsOfMeasure = 2131492883;
        public static final int unitsToggleButton = 2131492888;
        public static final int version = 2131492999;
        public static final int wide = 2131492869;
    }

    public static final class drawable {
        public static final int blue_maestro_icon = 2130837504;
        public static final int common_full_open_on_phone = 2130837505;
        public static final int common_google_signin_btn_icon_dark = 2130837506;
        public static final int common_google_signin_btn_icon_dark_disabled = 2130837507;
        public static final int common_google_signin_btn_icon_dark_focused = 2130837508;
        public static final int common_google_signin_btn_icon_dark_normal = 2130837509;
        public static final int common_google_signin_btn_icon_dark_pressed = 2130837510;
        public static final int common_google_signin_btn_icon_light = 2130837511;
        public static final int common_google_signin_btn_icon_light_disabled = 2130837512;
        public static final int common_google_signin_btn_icon_light_focused = 2130837513;
        public static final int common_google_signin_btn_icon_light_normal = 2130837514;
        public static final int common_google_signin_btn_icon_light_pressed = 2130837515;
        public static final int common_google_signin_btn_text_dark = 2130837516;
        public static final int common_google_signin_btn_text_dark_disabled = 2130837517;
        public static final int common_google_signin_btn_text_dark_focused = 2130837518;
        public static final int common_google_signin_btn_text_dark_normal = 2130837519;
        public static final int common_google_signin_btn_text_dark_pressed = 2130837520;
        public static final int common_google_signin_btn_text_light = 2130837521;
        public static final int common_google_signin_btn_text_light_disabled = 2130837522;
        public static final int common_google_signin_btn_text_light_focused = 2130837523;
        public static final int common_google_signin_btn_text_light_normal = 2130837524;
        public static final int common_google_signin_btn_text_light_pressed = 2130837525;
        public static final int common_ic_googleplayservices = 2130837526;
        public static final int common_plus_signin_btn_icon_dark = 2130837527;
        public static final int common_plus_signin_btn_icon_dark_disabled = 2130837528;
        public static final int common_plus_signin_btn_icon_dark_focused = 2130837529;
        public static final int common_plus_signin_btn_icon_dark_normal = 2130837530;
        public static final int common_plus_signin_btn_icon_dark_pressed = 2130837531;
        public static final int common_plus_signin_btn_icon_light = 2130837532;
        public static final int common_plus_signin_btn_icon_light_disabled = 2130837533;
        public static final int common_plus_signin_btn_icon_light_focused = 2130837534;
        public static final int common_plus_signin_btn_icon_light_normal = 2130837535;
        public static final int common_plus_signin_btn_icon_light_pressed = 2130837536;
        public static final int common_plus_signin_btn_text_dark = 2130837537;
        public static final int common_plus_signin_btn_text_dark_disabled = 2130837538;
        public static final int common_plus_signin_btn_text_dark_focused = 2130837539;
        public static final int common_plus_signin_btn_text_dark_normal = 2130837540;
        public static final int common_plus_signin_btn_text_dark_pressed = 2130837541;
        public static final int common_plus_signin_btn_text_light = 2130837542;
        public static final int common_plus_signin_btn_text_light_disabled = 2130837543;
        public static final int common_plus_signin_btn_text_light_focused = 2130837544;
        public static final int common_plus_signin_btn_text_light_normal = 2130837545;
        public static final int common_plus_signin_btn_text_light_pressed = 2130837546;
        public static final int overflow_icon = 2130837547;
        public static final int pacifi_logo = 2130837548;
        public static final int pacifibackground = 2130837549;
        public static final int red_rectangle = 2130837550;
        public static final int rounded_button = 2130837551;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131099648;
        public static final int activity_vertical_margin = 2131099649;
    }

    public static final class color {
        public static final int black = 2131230720;
        public static final int bm_black = 2131230721;
        public static final int bm_command_color = 2131230722;
        public static final int bm_main_color = 2131230723;
        public static final int bm_tab_bar_color = 2131230724;
        public static final int bm_white = 2131230725;
        public static final int common_action_bar_splitter = 2131230726;
        public static final int common_google_signin_btn_text_dark = 2131230744;
        public static final int common_google_signin_btn_text_dark_default = 2131230727;
        public static final int common_google_signin_btn_text_dark_disabled = 2131230728;
        public static final int common_google_signin_btn_text_dark_focused = 2131230729;
        public static final int common_google_signin_btn_text_dark_pressed = 2131230730;
        public static final int common_google_signin_btn_text_light = 2131230745;
        public static final int common_google_signin_btn_text_light_default = 2131230731;
        public static final int common_google_signin_btn_text_light_disabled = 2131230732;
        public static final int common_google_signin_btn_text_light_focused = 2131230733;
        public static final int common_google_signin_btn_text_light_pressed = 2131230734;
        public static final int common_plus_signin_btn_text_dark = 2131230746;
        public static final int common_plus_signin_btn_text_dark_default = 2131230735;
        public static final int common_plus_signin_btn_text_dark_disabled = 2131230736;
        public static final int common_plus_signin_btn_text_dark_focused = 2131230737;
        public static final int common_plus_signin_btn_text_dark_pressed = 2131230738;
        public static final int common_plus_signin_btn_text_light = 2131230747;
        public static final int common_plus_signin_btn_text_light_default = 2131230739;
        public static final int common_plus_signin_btn_text_light_disabled = 2131230740;
        public static final int common_plus_signin_btn_text_light_focused = 2131230741;
        public static final int common_plus_signin_btn_text_light_pressed = 2131230742;
        public static final int whitegrey = 2131230743;
    }

    public static final class attr {
        public static final int buttonSize = 2130771971;
        public static final int circleCrop = 2130771970;
        public static final int colorScheme = 2130771972;
        public static final int imageAspectRatio = 2130771969;
        public static final int imageAspectRatioAdjust = 2130771968;
        public static final int scopeUris = 2130771973;
    }

    public static final class array {
        public static final int list_preference_entries = 2131165184;
        public static final int list_preference_entry_values = 2131165185;
        public static final int multi_select_list_preference_default_value = 2131165186;
        public static final int pref_example_list_titles = 2131165187;
        public static final int pref_example_list_values = 2131165188;
        public static final int pref_sync_frequency_titles = 2131165189;
        public static final int pref_sync_frequency_values = 2131165190;
    }
}
