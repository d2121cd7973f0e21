package com.mpaas.ocr.biz.api;

public final class  R {

    private R() {
    }

    public static final class dimen {
        public static final int mp_ocr_AU_SPACE12 = 2131165911;

        public static final int mp_ocr_AU_MARGIN_UNIVERSAL = 2131165910;
        public static final int mp_ocr_AU_TEXTSIZE5 = 2131165912;
        public static final int mp_ocr_common_dimen_118dp = 2131165913;
        public static final int mp_ocr_common_dimen_4px = 2131165914;

        private dimen() {
        }
    }

    public static final class string {
        public static final int mp_ocr_capture_rect_tip = 2131952675;
        public static final int mp_ocr_scan_card = 2131952676;

        public static final int mp_ocr_scan_id_card_back = 2131952677;

        public static final int mp_ocr_scan_id_card_front = 2131952678;
        public static final int mp_ocr_tips_unable_to_flush = 2131952679;

        private string() {
        }
    }

    public static final class attr {
        public static final int detectAreaHeightWidthRatio = 2130969021;

        public static final int detectAreaMarginTop = 2130969022;

        public static final int detectAreaWidthPercent = 2130969023;

        /**
         * 四个角的颜色
         */
        public static final int detectCornerColor = 2130969024;

        public static final int detectCornerHeight = 2130969025;

        /**
         * 四个角的长度
         */
        public static final int detectCornerLength = 2130969026;

        /**
         * 中间四边框的颜色
         */
        public static final int detectEdgeColor = 2130969027;

        /**
         * 四个边的框的宽度
         */
        public static final int detectEdgeWidth = 2130969028;

        /**
         * 遮罩背景颜色
         */
        public static final int maskBackgroundColor = 2130969409;
        public static final int mp_ocr_lefticon = 2130969499;
        public static final int mp_ocr_lefttext = 2130969500;
        public static final int mp_ocr_lefttextcolor = 2130969501;
        public static final int mp_ocr_lefttextsize = 2130969502;
        public static final int mp_ocr_righticon = 2130969503;

        private attr() {
        }
    }

    public static final class id {
        public static final int cameraContainer = 2131361988;
        public static final int left_icon = 2131362623;
        public static final int left_text = 2131362626;
        public static final int result = 2131363037;
        public static final int right_icon = 2131363045;
        public static final int root_view = 2131363057;
        public static final int title_ly = 2131363299;
        public static final int tv_rect_tip = 2131363412;
        public static final int capture_mask = 2131361995;
        public static final int white_bottom = 2131363550;
        public static final int icon = 2131362474;
        public static final int title = 2131363294;
        public static final int img1 = 2131362493;
        public static final int img2 = 2131362494;
        public static final int txt = 2131363448;

        private id() {
        }
    }

    public static final class layout {
        public static final int mp_ocr_activity_detect = 2131558854;

        public static final int mp_ocr_activity_detect_maskarea = 2131558855;

        public static final int mp_ocr_common_iconview = 2131558856;
        public static final int mp_ocr_common_titlebar = 2131558857;

        private layout() {
        }
    }

    public static final class drawable {

        public static final int mp_ocr_ic_back_normal = 2131231412;
        public static final int mp_ocr_ic_back_pressed = 2131231413;

        public static final int mp_ocr_ic_close = 2131231414;
        public static final int mp_ocr_ic_flash_off = 2131231415;
        public static final int mp_ocr_ic_flash_on = 2131231416;
        public static final int mp_ocr_selector_btn_back = 2131231417;

        private drawable() {
        }
    }

    public static final class styleable {

        private styleable() {
        }

        /**
         * R.styleable.CaptureMaskView 属性数组
         *
         * @attr ref R.styleable#CaptureMaskView_detectAreaHeightWidthRatio
         * @attr ref R.styleable#CaptureMaskView_detectAreaMarginTop
         * @attr ref R.styleable#CaptureMaskView_detectAreaWidthPercent
         * @attr ref R.styleable#CaptureMaskView_detectCornerColor
         * @attr ref R.styleable#CaptureMaskView_detectCornerHeight
         * @attr ref R.styleable#CaptureMaskView_detectCornerLength
         * @attr ref R.styleable#CaptureMaskView_detectEdgeColor
         * @attr ref R.styleable#CaptureMaskView_detectEdgeWidth
         * @attr ref R.styleable#CaptureMaskView_maskBackgroundColor
         */
        public static final int[] CaptureMaskView = {
                R.attr.detectAreaHeightWidthRatio,
                R.attr.detectAreaMarginTop,
                R.attr.detectAreaWidthPercent,
                R.attr.detectCornerColor,
                R.attr.detectCornerHeight,
                R.attr.detectCornerLength,
                R.attr.detectEdgeColor,
                R.attr.detectEdgeWidth,
                R.attr.maskBackgroundColor
        };


        /**
         * R.styleable.mp_ocr_CommonTitleBar 属性数组
         *
         * @see R.styleable#mp_ocr_CommonTitleBar_mp_ocr_lefticon
         * @see R.styleable#mp_ocr_CommonTitleBar_mp_ocr_lefttext
         * @see R.styleable#mp_ocr_CommonTitleBar_mp_ocr_lefttextcolor
         * @see R.styleable#mp_ocr_CommonTitleBar_mp_ocr_lefttextsize
         * @see R.styleable#mp_ocr_CommonTitleBar_mp_ocr_righticon
         */
        public static final int[] mp_ocr_CommonTitleBar = {
                R.attr.mp_ocr_lefticon,
                R.attr.mp_ocr_lefttext,
                R.attr.mp_ocr_lefttextcolor,
                R.attr.mp_ocr_lefttextsize,
                R.attr.mp_ocr_righticon
        };

        public static final int CaptureMaskView_detectAreaHeightWidthRatio = 0;

        public static final int CaptureMaskView_detectAreaMarginTop = 1;

        public static final int CaptureMaskView_detectAreaWidthPercent = 2;

        public static final int CaptureMaskView_detectCornerColor = 3;

        public static final int CaptureMaskView_detectCornerHeight = 4;

        public static final int CaptureMaskView_detectCornerLength = 5;

        public static final int CaptureMaskView_detectEdgeColor = 6;

        public static final int CaptureMaskView_detectEdgeWidth = 7;

        public static final int CaptureMaskView_maskBackgroundColor = 8;

        public static final int mp_ocr_CommonTitleBar_mp_ocr_lefticon = 0;

        public static final int mp_ocr_CommonTitleBar_mp_ocr_lefttext = 1;

        public static final int mp_ocr_CommonTitleBar_mp_ocr_lefttextcolor = 2;

        public static final int mp_ocr_CommonTitleBar_mp_ocr_lefttextsize = 3;

        public static final int mp_ocr_CommonTitleBar_mp_ocr_righticon = 4;
    }
}
