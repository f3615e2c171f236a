package com.milavia.criciketer.photo.suit.download;

public final class R {
    public static final class anim {
        public static final int blink=0x7f040000;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int addeffects_btn01_cs=0x7f020000;
        public static final int addeffects_strip01_cs=0x7f020001;
        public static final int adjust_suit_strip01_cs=0x7f020002;
        public static final int b1=0x7f020003;
        public static final int b2=0x7f020004;
        public static final int b3=0x7f020005;
        public static final int b4=0x7f020006;
        public static final int b5=0x7f020007;
        public static final int b6=0x7f020008;
        public static final int b7=0x7f020009;
        public static final int b8=0x7f02000a;
        public static final int back_btn01_cs=0x7f02000b;
        public static final int bg_main_cs=0x7f02000c;
        public static final int cam_btn01_cs=0x7f02000d;
        public static final int cross_btn=0x7f02000e;
        public static final int effects_btn02_cs=0x7f02000f;
        public static final int fb_btn_cs=0x7f020010;
        public static final int frame_cricket_1=0x7f020011;
        public static final int frame_cricket_10=0x7f020012;
        public static final int frame_cricket_2=0x7f020013;
        public static final int frame_cricket_3=0x7f020014;
        public static final int frame_cricket_4=0x7f020015;
        public static final int frame_cricket_5=0x7f020016;
        public static final int frame_cricket_6=0x7f020017;
        public static final int frame_cricket_7=0x7f020018;
        public static final int frame_cricket_8=0x7f020019;
        public static final int frame_cricket_9=0x7f02001a;
        public static final int frames_btn01_cs=0x7f02001b;
        public static final int gallery_btn01_cs=0x7f02001c;
        public static final int ic_launcher=0x7f02001d;
        public static final int icon10_s=0x7f02001e;
        public static final int icon1_s=0x7f02001f;
        public static final int icon2_s=0x7f020020;
        public static final int icon3_s=0x7f020021;
        public static final int icon4_s=0x7f020022;
        public static final int icon5_s=0x7f020023;
        public static final int icon6_s=0x7f020024;
        public static final int icon7_s=0x7f020025;
        public static final int icon8_s=0x7f020026;
        public static final int icon9_s=0x7f020027;
        public static final int mob_icon_cs=0x7f020028;
        public static final int moreapps_btn_app=0x7f020029;
        public static final int next_btn01_bikni=0x7f02002a;
        public static final int nextbutton=0x7f02002b;
        public static final int others_btn_cs=0x7f02002c;
        public static final int plain_strip01_cs=0x7f02002d;
        public static final int prev_btn01_bikni=0x7f02002e;
        public static final int preview_btn01_cs=0x7f02002f;
        public static final int rateme_btn_app=0x7f020030;
        public static final int save_btn01_cs=0x7f020031;
        public static final int save_btn03_cs=0x7f020032;
        public static final int save_btn_cs=0x7f020033;
        public static final int sc_btn=0x7f020034;
        public static final int screenshot_1=0x7f020035;
        public static final int screenshot_10=0x7f020036;
        public static final int screenshot_11=0x7f020037;
        public static final int screenshot_2=0x7f020038;
        public static final int screenshot_3=0x7f020039;
        public static final int screenshot_4=0x7f02003a;
        public static final int screenshot_5=0x7f02003b;
        public static final int screenshot_6=0x7f02003c;
        public static final int screenshot_7=0x7f02003d;
        public static final int screenshot_8=0x7f02003e;
        public static final int screenshot_9=0x7f02003f;
        public static final int select_photo_strip01_cs=0x7f020040;
        public static final int share_btn01_cs=0x7f020041;
        public static final int share_btn_app=0x7f020042;
        public static final int splash_page_cs=0x7f020043;
        public static final int strip_bikni=0x7f020044;
        public static final int text_box_border=0x7f020045;
        public static final int text_btn01_cs=0x7f020046;
        public static final int tick_btn=0x7f020047;
        public static final int whatsapp_btn_cs=0x7f020048;
        public static final int dd=0x7f020049;
    }
    public static final class id {
        public static final int RelativeLayout1=0x7f0a0000;
        public static final int app1=0x7f0a0040;
        public static final int app2=0x7f0a0041;
        public static final int app3=0x7f0a0042;
        public static final int app4=0x7f0a0043;
        public static final int app5=0x7f0a0044;
        public static final int app6=0x7f0a0045;
        public static final int app7=0x7f0a0046;
        public static final int app8=0x7f0a0047;
        public static final int app9=0x7f0a0048;
        public static final int bottlead1=0x7f0a003d;
        public static final int btn_cancel_text_id=0x7f0a0023;
        public static final int btn_ok_text_id=0x7f0a0025;
        public static final int btnmoreapps=0x7f0a004b;
        public static final int btnrateme=0x7f0a004a;
        public static final int btnshareapp=0x7f0a0049;
        public static final int button1_effect_frame=0x7f0a0029;
        public static final int button2_effect_frame=0x7f0a002a;
        public static final int button3_effect_frame=0x7f0a002b;
        public static final int button4_effect_frame=0x7f0a002c;
        public static final int button5_effect_frame=0x7f0a002d;
        public static final int button6_effect_frame=0x7f0a002e;
        public static final int button7_effect_frame=0x7f0a002f;
        public static final int button8_effect_frame=0x7f0a0030;
        public static final int button_no_frame_id=0x7f0a0031;
        public static final int camera=0x7f0a001b;
        public static final int cancel_btn_id=0x7f0a004e;
        public static final int canvas_view=0x7f0a000a;
        public static final int cricket_am_1=0x7f0a0018;
        public static final int editText1_id_text=0x7f0a0053;
        public static final int edit_text_layer=0x7f0a0052;
        public static final int effect1_suits=0x7f0a0035;
        public static final int effect2_suits=0x7f0a0036;
        public static final int effect3_suits=0x7f0a0037;
        public static final int effect4_suits=0x7f0a0038;
        public static final int effects_btn=0x7f0a0039;
        public static final int entire_lay_id=0x7f0a001d;
        public static final int fb=0x7f0a0006;
        public static final int frame_image_id=0x7f0a0021;
        public static final int frames_btn=0x7f0a003a;
        public static final int gallery=0x7f0a001a;
        public static final int gallerysarees=0x7f0a000f;
        public static final int home=0x7f0a000c;
        public static final int horizontalScrollView2=0x7f0a0027;
        public static final int horizontalScrollView3=0x7f0a0033;
        public static final int image=0x7f0a0016;
        public static final int imageView1=0x7f0a000b;
        public static final int imageviewplay=0x7f0a0001;
        public static final int layer_effects=0x7f0a0032;
        public static final int layer_frames=0x7f0a0026;
        public static final int layer_one=0x7f0a004c;
        public static final int layersaree=0x7f0a001f;
        public static final int layout_preview=0x7f0a0050;
        public static final int leftbtn=0x7f0a000e;
        public static final int linear1_buttons=0x7f0a004d;
        public static final int linearLayout1=0x7f0a003e;
        public static final int llad=0x7f0a0019;
        public static final int llf=0x7f0a0009;
        public static final int menu_settings=0x7f0a0066;
        public static final int modifiedimage=0x7f0a0002;
        public static final int modifiedimage_fin=0x7f0a0020;
        public static final int moreeffects_id=0x7f0a0015;
        public static final int ok_btn_id=0x7f0a004f;
        public static final int pager=0x7f0a0011;
        public static final int preview_btn_id_saree=0x7f0a001c;
        public static final int relative_main_18=0x7f0a0022;
        public static final int relbg_save=0x7f0a0012;
        public static final int rightbtn=0x7f0a0010;
        public static final int savedirect_id=0x7f0a0013;
        public static final int savefinal=0x7f0a003c;
        public static final int saves=0x7f0a000d;
        public static final int scrollView1=0x7f0a0004;
        public static final int share=0x7f0a0007;
        public static final int sharedirect_id=0x7f0a0014;
        public static final int text10_style_id=0x7f0a005d;
        public static final int text11_style_id=0x7f0a005e;
        public static final int text12_style_id=0x7f0a005f;
        public static final int text13_style_id=0x7f0a0060;
        public static final int text14_style_id=0x7f0a0061;
        public static final int text15_style_id=0x7f0a0062;
        public static final int text16_style_id=0x7f0a0063;
        public static final int text17_style_id=0x7f0a0064;
        public static final int text18_style_id=0x7f0a0065;
        public static final int text1_style_id=0x7f0a0054;
        public static final int text2_style_id=0x7f0a0055;
        public static final int text3_style_id=0x7f0a0056;
        public static final int text4_style_id=0x7f0a0057;
        public static final int text5_style_id=0x7f0a0058;
        public static final int text6_style_id=0x7f0a0059;
        public static final int text7_style_id=0x7f0a005a;
        public static final int text8_style_id=0x7f0a005b;
        public static final int text9_style_id=0x7f0a005c;
        public static final int textView1=0x7f0a0003;
        public static final int text_btn_id=0x7f0a003b;
        public static final int text_heading=0x7f0a0008;
        public static final int text_heading1=0x7f0a001e;
        public static final int text_heading1_camgal=0x7f0a0017;
        public static final int text_pic_dis_id=0x7f0a0024;
        public static final int text_preview_id=0x7f0a0051;
        public static final int textpormo=0x7f0a003f;
        public static final int visibleeffecrts1=0x7f0a0028;
        public static final int visibleeffecrts18=0x7f0a0034;
        public static final int whatsapp=0x7f0a0005;
    }
    public static final class layout {
        public static final int act_2_screens=0x7f030000;
        public static final int activity_allshare1=0x7f030001;
        public static final int activity_main=0x7f030002;
        public static final int activity_screens=0x7f030003;
        public static final int custompg=0x7f030004;
        public static final int middleactivity=0x7f030005;
        public static final int more_effects=0x7f030006;
        public static final int rating_pg_sarees=0x7f030007;
        public static final int splash=0x7f030008;
        public static final int text_page_pics=0x7f030009;
    }
    public static final class menu {
        public static final int activity_additionalscreen=0x7f090000;
        public static final int activity_allshare=0x7f090001;
        public static final int activity_allshare1=0x7f090002;
        public static final int activity_main=0x7f090003;
    }
    public static final class raw {
        public static final int click_effect_18=0x7f060000;
    }
    public static final class string {
        public static final int app_name=0x7f070000;
        public static final int hello_world=0x7f070001;
        public static final int menu_settings=0x7f070002;
        public static final int do_save=0x7f070003;
        public static final int do_save_title=0x7f070004;
        public static final int yes=0x7f070005;
        public static final int no=0x7f070006;
        public static final int saving_title=0x7f070008;
        public static final int saving_to_sd=0x7f070007;
        public static final int title_activity_allshare=0x7f070009;
    }
    public static final class style {

		public static final int AppBaseTheme = 0x7f080000;
		public static final int AppTheme = 0x7f080001;

	}
    public static final class styleable {
    	public static final int[] Gallery1 = { 0x0101014c };
    	public static final int Gallery1_android_galleryItemBackground = 0;
    }
    public static final class xml {
        public static final int zoomin=0x7f050000;
        public static final int zoomout=0x7f050001;
    }
}
