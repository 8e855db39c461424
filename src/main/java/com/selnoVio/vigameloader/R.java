package com.selnoVio.vigameloader;

public final class R {
    private R() {}

    public static final class xml {
        private xml() {}

        public static final int network_security_config = 0x7f100003;
    }

    public static final class style {
        private style() {}

        public static final int ActivityDialogStyle = 0x7f0e0000;
        public static final int AppTheme = 0x7f0e0008;
        public static final int BaseAppTheme = 0x7f0e00c7;
        public static final int DialogButtonNegative = 0x7f0e00cc;
        public static final int DialogButtonPositive = 0x7f0e00cd;
        public static final int SelTheme = 0x7f0e00f5;
        public static final int WbPermissionDialog = 0x7f0e0191;
        public static final int dialog = 0x7f0e0219;
    }

    public static final class string {
        private string() {}

        public static final int agree = 0x7f0d001c;
        public static final int cancel_dialog_msg = 0x7f0d004e;
        public static final int decline = 0x7f0d0057;
        public static final int permission_imei_imsi = 0x7f0d009d;
        public static final int permission_introduce = 0x7f0d009e;
        public static final int permission_introduce2 = 0x7f0d009f;
        public static final int permission_location = 0x7f0d00a0;
        public static final int permission_location2 = 0x7f0d00a1;
        public static final int permission_location_introduce = 0x7f0d00a2;
        public static final int permission_phone = 0x7f0d00a3;
        public static final int permission_setting_path = 0x7f0d00a4;
        public static final int permission_storage = 0x7f0d00a5;
        public static final int permission_storage2 = 0x7f0d00a6;
        public static final int permission_storage_introduce = 0x7f0d00a7;
        public static final int permission_storage_location = 0x7f0d00a8;
        public static final int protocol_bottom = 0x7f0d00a9;
        public static final int protocol_content_1 = 0x7f0d00aa;
        public static final int protocol_content_2 = 0x7f0d00ab;
        public static final int protocol_content_3 = 0x7f0d00ac;
        public static final int protocol_content_html = 0x7f0d00ad;
        public static final int protocol_permission_1 = 0x7f0d00ae;
        public static final int protocol_permission_2 = 0x7f0d00af;
        public static final int protocol_permission_3 = 0x7f0d00b0;
        public static final int protocol_permission_4 = 0x7f0d00b1;
        public static final int protocol_permission_5 = 0x7f0d00b2;
        public static final int protocol_permission_6 = 0x7f0d00b3;
        public static final int protocol_title = 0x7f0d00b4;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_permission = 0x7f0b001c;
        public static final int activity_permission2 = 0x7f0b001d;
        public static final int activity_permission2_english = 0x7f0b001e;
        public static final int activity_wb_protocol_dialog = 0x7f0b0020;
        public static final int dialog_layout = 0x7f0b003c;
    }

    public static final class id {
        private id() {}

        public static final int btn_close = 0x7f080071;
        public static final int btn_confirm = 0x7f080072;
        public static final int btn_negative = 0x7f080074;
        public static final int btn_positive = 0x7f080075;
        public static final int dialog_close = 0x7f0800c2;
        public static final int dialog_message = 0x7f0800c4;
        public static final int img_to_open = 0x7f0800f9;
        public static final int layout2_location = 0x7f0801b4;
        public static final int layout2_phone = 0x7f0801b5;
        public static final int layout2_storage = 0x7f0801b6;
        public static final int layout_location = 0x7f0801b8;
        public static final int layout_phone = 0x7f0801b9;
        public static final int layout_storage = 0x7f0801ba;
        public static final int prorocol_container = 0x7f080242;
        public static final int protocol_close = 0x7f080243;
        public static final int protocol_ok = 0x7f080244;
        public static final int tag_first = 0x7f080283;
        public static final int textView = 0x7f08028f;
        public static final int tv_path = 0x7f080343;
        public static final int tv_permission_location = 0x7f080344;
        public static final int tv_permission_phone = 0x7f080345;
        public static final int tv_permission_storage = 0x7f080346;
        public static final int wb_protocol_content_1 = 0x7f08035d;
        public static final int wb_protocol_content_2 = 0x7f08035e;
        public static final int wb_protocol_content_3 = 0x7f08035f;
        public static final int wb_protocol_permission_1 = 0x7f080360;
        public static final int wb_protocol_permission_2 = 0x7f080361;
        public static final int wb_protocol_permission_3 = 0x7f080362;
        public static final int wb_protocol_tv_title = 0x7f080363;
    }

    public static final class drawable {
        private drawable() {}

        public static final int abc_ic_ab_back_mtrl_am_alpha = 0x7f07001c;
        public static final int background_protocol_activity = 0x7f070078;
        public static final int btn_bg_cancel = 0x7f07007b;
        public static final int btn_bg_cancel_nomal = 0x7f07007c;
        public static final int btn_bg_cancel_press = 0x7f07007d;
        public static final int btn_bg_material_negative = 0x7f07007e;
        public static final int btn_bg_material_positive = 0x7f07007f;
        public static final int btn_bg_ok = 0x7f070080;
        public static final int btn_bg_ok_nomal = 0x7f070081;
        public static final int btn_bg_ok_press = 0x7f070082;
        public static final int community_down = 0x7f0700a0;
        public static final int community_up = 0x7f0700a1;
        public static final int dialog_background = 0x7f0700a8;
        public static final int dialog_close = 0x7f0700a9;
        public static final int dialog_hint = 0x7f0700aa;
        public static final int ic_album = 0x7f0700d0;
        public static final int ic_back = 0x7f0700d1;
        public static final int ic_checked = 0x7f0700d2;
        public static final int ic_default_image = 0x7f0700d3;
        public static final int ic_folder_selected = 0x7f0700d4;
        public static final int ic_take_photo = 0x7f0700d8;
        public static final int ic_uncheck = 0x7f0700d9;
        public static final int pill_background = 0x7f0701b7;
        public static final int protocol_icon = 0x7f0701bb;
        public static final int raiders_down = 0x7f0701bc;
        public static final int raiders_up = 0x7f0701bd;
        public static final int scrollbar_gray = 0x7f0701c2;
        public static final int service_down = 0x7f0701c3;
        public static final int service_up = 0x7f0701c4;
        public static final int shap_permission = 0x7f0701c5;
        public static final int shap_permission2 = 0x7f0701c6;
        public static final int top_back = 0x7f0701cc;
        public static final int top_background = 0x7f0701cd;
        public static final int top_close = 0x7f0701ce;
        public static final int wb_english_permission_open = 0x7f070250;
        public static final int wb_permission_bottom = 0x7f070255;
        public static final int wb_permission_close = 0x7f070256;
        public static final int wb_permission_goopen = 0x7f070257;
        public static final int wb_permission_item = 0x7f070258;
        public static final int wb_permission_location = 0x7f070259;
        public static final int wb_permission_open = 0x7f07025a;
        public static final int wb_permission_phone = 0x7f07025b;
        public static final int wb_permission_radio1 = 0x7f07025c;
        public static final int wb_permission_radio2 = 0x7f07025d;
        public static final int wb_permission_sdcard = 0x7f07025e;
    }

    public static final class dimen {
        private dimen() {}

        public static final int activity_horizontal_margin = 0x7f06004e;
        public static final int activity_vertical_margin = 0x7f06004f;
    }

    public static final class color {
        private color() {}

        public static final int about_gray = 0x7f050018;
        public static final int black = 0x7f050026;
        public static final int bottom_nav_text = 0x7f050027;
        public static final int btn_text_blue = 0x7f05002e;
        public static final int btn_text_gray = 0x7f05002f;
        public static final int buy_color = 0x7f050032;
        public static final int buy_text = 0x7f050033;
        public static final int cache_color_hint = 0x7f050034;
        public static final int colorAccent = 0x7f050039;
        public static final int colorPressed = 0x7f05003a;
        public static final int colorPrimary = 0x7f05003b;
        public static final int colorPrimaryDark = 0x7f05003c;
        public static final int color_selector = 0x7f05003d;
        public static final int default_circle_indicator_fill_color = 0x7f05003f;
        public static final int default_circle_indicator_stroke_color = 0x7f050040;
        public static final int default_title_indicator_footer_color = 0x7f050041;
        public static final int default_title_indicator_selected_color = 0x7f050042;
        public static final int default_title_indicator_text_color = 0x7f050043;
        public static final int detail_bg = 0x7f050052;
        public static final int detail_image_bg = 0x7f050053;
        public static final int dialog_btn_blue = 0x7f050054;
        public static final int dialog_btn_pressed_blue = 0x7f050055;
        public static final int diliver_color = 0x7f050056;
        public static final int disable_color = 0x7f05005b;
        public static final int frame_background_color = 0x7f050060;
        public static final int history_version_btn_text_color = 0x7f050064;
        public static final int network_check = 0x7f0500bc;
        public static final int network_connect = 0x7f0500bd;
        public static final int no_data_link = 0x7f0500be;
        public static final int payresult_title = 0x7f0500c2;
        public static final int payresult_youhui = 0x7f0500c3;
        public static final int progress_color = 0x7f0500cd;
        public static final int recommend_color = 0x7f0500ce;
        public static final int resource_item_other_color = 0x7f0500cf;
        public static final int resource_item_other_selected_color = 0x7f0500d0;
        public static final int resource_item_title_color = 0x7f0500d1;
        public static final int resource_item_title_selected_color = 0x7f0500d2;
        public static final int search_title_color = 0x7f0500e7;
        public static final int second_title_color = 0x7f0500e8;
        public static final int slide_gallery_divider_bg = 0x7f0500ed;
        public static final int state_blue_color = 0x7f0500ee;
        public static final int state_green_color = 0x7f0500ef;
        public static final int state_orange_color = 0x7f0500f0;
        public static final int telephone_color = 0x7f0500f7;
        public static final int ten_color = 0x7f0500f8;
        public static final int text_color_selector = 0x7f0500f9;
        public static final int text_small = 0x7f0500fa;
        public static final int title_color = 0x7f0500fb;
        public static final int topic_des_color = 0x7f0500fe;
        public static final int topic_des_color_bg = 0x7f0500ff;
        public static final int topic_des_text = 0x7f050100;
        public static final int translucent = 0x7f050101;
        public static final int transparent_background = 0x7f050102;
        public static final int uninstall_text_color = 0x7f050137;
        public static final int upgrade_bottom_bg = 0x7f050138;
        public static final int upgrade_state = 0x7f050139;
        public static final int upgrade_text = 0x7f05013a;
        public static final int weixin_color = 0x7f05013b;
        public static final int white = 0x7f05013c;
    }
}
