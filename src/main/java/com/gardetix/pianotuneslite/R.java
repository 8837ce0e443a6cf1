package com.gardetix.pianotuneslite;

public final class R {
    public static final class anim {
        public static final int imageviewfadeout=0x7f040000;
        public static final int mainfadein=0x7f040001;
        public static final int push_down_out=0x7f040002;
        public static final int push_left_in=0x7f040003;
        public static final int push_left_out=0x7f040004;
        public static final int push_right_in=0x7f040005;
        public static final int push_right_out=0x7f040006;
        public static final int push_up_in=0x7f040007;
        public static final int push_up_out=0x7f040008;
        public static final int slide_left=0x7f040009;
        public static final int slide_right=0x7f04000a;
        public static final int slide_top_to_bottom=0x7f04000b;
        public static final int splashfadeout=0x7f04000c;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int Blue=0x7f070003;
        public static final int Green=0x7f070002;
        public static final int Red=0x7f070001;
        public static final int White=0x7f070000;
        public static final int textBrown=0x7f070004;
    }
    public static final class drawable {
        public static final int background12=0x7f020000;
        public static final int background2=0x7f020001;
        public static final int background3=0x7f020002;
        public static final int backgroundverse=0x7f020003;
        public static final int blue=0x7f020004;
        public static final int brownwoodenstrip=0x7f020005;
        public static final int changetopiano=0x7f020006;
        public static final int changetoxylo=0x7f020007;
        public static final int email=0x7f020008;
        public static final int fullversion=0x7f020009;
        public static final int green=0x7f02000a;
        public static final int home=0x7f02000b;
        public static final int icon=0x7f02000c;
        public static final int key1=0x7f02000d;
        public static final int key2=0x7f02000e;
        public static final int key3=0x7f02000f;
        public static final int key4=0x7f020010;
        public static final int key5=0x7f020011;
        public static final int key6=0x7f020012;
        public static final int key7=0x7f020013;
        public static final int key8=0x7f020014;
        public static final int keypressed=0x7f020015;
        public static final int listingbackground=0x7f020016;
        public static final int name1=0x7f020017;
        public static final int name10=0x7f020018;
        public static final int name11=0x7f020019;
        public static final int name12=0x7f02001a;
        public static final int name2=0x7f02001b;
        public static final int name3=0x7f02001c;
        public static final int name4=0x7f02001d;
        public static final int name5=0x7f02001e;
        public static final int name6=0x7f02001f;
        public static final int name7=0x7f020020;
        public static final int name8=0x7f020021;
        public static final int name9=0x7f020022;
        public static final int owlasleep=0x7f020023;
        public static final int owlawake=0x7f020024;
        public static final int pink=0x7f020025;
        public static final int red=0x7f020026;
        public static final int test=0x7f020027;
        public static final int xkey1=0x7f020028;
        public static final int xkey2=0x7f020029;
        public static final int xkey3=0x7f02002a;
        public static final int xkey4=0x7f02002b;
        public static final int xkey5=0x7f02002c;
        public static final int xkey6=0x7f02002d;
        public static final int xkey7=0x7f02002e;
        public static final int xkey8=0x7f02002f;
        public static final int xylobackground=0x7f020030;
        public static final int yellow=0x7f020031;
    }
    public static final class id {
        public static final int iv_background=0x7f080015;
        public static final int iv_buyfullversion=0x7f080000;
        public static final int iv_email=0x7f080001;
        public static final int iv_flower=0x7f080003;
        public static final int iv_home=0x7f080018;
        public static final int iv_owl=0x7f08001a;
        public static final int iv_pianokey1=0x7f08001c;
        public static final int iv_pianokey2=0x7f08001e;
        public static final int iv_pianokey3=0x7f080020;
        public static final int iv_pianokey4=0x7f080022;
        public static final int iv_pianokey5=0x7f080024;
        public static final int iv_pianokey6=0x7f080026;
        public static final int iv_pianokey7=0x7f080028;
        public static final int iv_pianokey8=0x7f08002a;
        public static final int iv_poemname=0x7f080004;
        public static final int iv_switch=0x7f080019;
        public static final int iv_xylokey1=0x7f08002d;
        public static final int iv_xylokey2=0x7f08002f;
        public static final int iv_xylokey3=0x7f080031;
        public static final int iv_xylokey4=0x7f080033;
        public static final int iv_xylokey5=0x7f080035;
        public static final int iv_xylokey6=0x7f080037;
        public static final int iv_xylokey7=0x7f080039;
        public static final int iv_xylokey8=0x7f08003b;
        public static final int listviewNames=0x7f080002;
        public static final int listviewVerses=0x7f080016;
        public static final int ll_keyboardpiano=0x7f08001b;
        public static final int ll_keyboardxylo=0x7f08002c;
        public static final int ll_poembackground=0x7f080014;
        public static final int llpoemviewcomplete=0x7f080013;
        public static final int text1=0x7f080005;
        public static final int text2=0x7f080006;
        public static final int text3=0x7f080007;
        public static final int text4=0x7f080008;
        public static final int text5=0x7f080009;
        public static final int text6=0x7f08000a;
        public static final int text7=0x7f08000b;
        public static final int textkey1=0x7f08000c;
        public static final int textkey2=0x7f08000d;
        public static final int textkey3=0x7f08000e;
        public static final int textkey4=0x7f08000f;
        public static final int textkey5=0x7f080010;
        public static final int textkey6=0x7f080011;
        public static final int textkey7=0x7f080012;
        public static final int tv_pianokey1=0x7f08001d;
        public static final int tv_pianokey2=0x7f08001f;
        public static final int tv_pianokey3=0x7f080021;
        public static final int tv_pianokey4=0x7f080023;
        public static final int tv_pianokey5=0x7f080025;
        public static final int tv_pianokey6=0x7f080027;
        public static final int tv_pianokey7=0x7f080029;
        public static final int tv_pianokey8=0x7f08002b;
        public static final int tv_poemname=0x7f080017;
        public static final int tv_xylokey1=0x7f08002e;
        public static final int tv_xylokey2=0x7f080030;
        public static final int tv_xylokey3=0x7f080032;
        public static final int tv_xylokey4=0x7f080034;
        public static final int tv_xylokey5=0x7f080036;
        public static final int tv_xylokey6=0x7f080038;
        public static final int tv_xylokey7=0x7f08003a;
        public static final int tv_xylokey8=0x7f08003c;
    }
    public static final class layout {
        public static final int buyfullversion=0x7f030000;
        public static final int main=0x7f030001;
        public static final int poemnamerow=0x7f030002;
        public static final int poemverserow=0x7f030003;
        public static final int poemview=0x7f030004;
    }
    public static final class raw {
        public static final int key1=0x7f050000;
        public static final int key2=0x7f050001;
        public static final int key3=0x7f050002;
        public static final int key4=0x7f050003;
        public static final int key5=0x7f050004;
        public static final int key6=0x7f050005;
        public static final int key7=0x7f050006;
        public static final int key8=0x7f050007;
        public static final int xkey1=0x7f050008;
        public static final int xkey2=0x7f050009;
        public static final int xkey3=0x7f05000a;
        public static final int xkey4=0x7f05000b;
        public static final int xkey5=0x7f05000c;
        public static final int xkey6=0x7f05000d;
        public static final int xkey7=0x7f05000e;
        public static final int xkey8=0x7f05000f;
    }
    public static final class string {
        public static final int app_name=0x7f060001;
        public static final int hello=0x7f060000;
    }
}
