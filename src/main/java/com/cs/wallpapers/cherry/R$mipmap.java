/*
 * Declares 123 public static final int fields whose values run without gaps from 2131492864 to
 * 2131492986, and no methods or state beyond them. Each initializer is a constant expression, so
 * the Java compiler copies the value into any class that reads the field. A changed value here
 * therefore reaches that code only after it is recompiled too.
 */
package com.cs.wallpapers.cherry;

/**
 * Marked final so it cannot be subclassed. Every member is static, so code reads them as
 * R$mipmap.name without an instance. As compile-time constants, any of these fields may also serve
 * as a case label in a switch over an int.
 */
public final class R$mipmap {

                /**
                 * Start of the run: 2131492864, which is 0x7F0C0000 in hexadecimal. Every
                 * following field is exactly one greater than the one before it, so the last,
                 * 2131492986, is 0x7F0C007A, and the block spans offsets 0 through 122.
                 */
                public static final int mipmapRes2131492864=2131492864;

                /**
                 * Each field named mipmapRes plus a number has that same number as its value, so
                 * the name alone tells the int. Here the offset from the first field is 2131492865
                 * minus 2131492864, which is 1.
                 */
                public static final int mipmapRes2131492865=2131492865;

                public static final int mipmapRes2131492866=2131492866;

                public static final int mipmapRes2131492867=2131492867;

                public static final int mipmapRes2131492868=2131492868;

                public static final int mipmapRes2131492869=2131492869;

                public static final int mipmapRes2131492870=2131492870;

                public static final int mipmapRes2131492871=2131492871;

                public static final int mipmapRes2131492872=2131492872;

                public static final int mipmapRes2131492873=2131492873;

                public static final int mipmapRes2131492874=2131492874;

                public static final int mipmapRes2131492875=2131492875;

                public static final int mipmapRes2131492876=2131492876;

                public static final int mipmapRes2131492877=2131492877;

                public static final int mipmapRes2131492878=2131492878;

                public static final int mipmapRes2131492879=2131492879;

                public static final int mipmapRes2131492880=2131492880;

                public static final int mipmapRes2131492881=2131492881;

                public static final int mipmapRes2131492882=2131492882;

                public static final int mipmapRes2131492883=2131492883;

                public static final int mipmapRes2131492884=2131492884;

                public static final int mipmapRes2131492885=2131492885;

                /**
                 * No two fields share a value, because the sequence rises by one at each step. An
                 * int read back at run time therefore matches at most one name in this class. For
                 * example, 2131492886 matches only this field, at offset 22.
                 */
                public static final int mipmapRes2131492886=2131492886;

                public static final int mipmapRes2131492887=2131492887;

                public static final int mipmapRes2131492888=2131492888;

                public static final int mipmapRes2131492889=2131492889;

                public static final int mipmapRes2131492890=2131492890;

                public static final int mipmapRes2131492891=2131492891;

                public static final int mipmapRes2131492892=2131492892;

                public static final int mipmapRes2131492893=2131492893;

                public static final int mipmapRes2131492894=2131492894;

                public static final int mipmapRes2131492895=2131492895;

                public static final int mipmapRes2131492896=2131492896;

                public static final int mipmapRes2131492897=2131492897;

                public static final int mipmapRes2131492898=2131492898;

                public static final int mipmapRes2131492899=2131492899;

                public static final int mipmapRes2131492900=2131492900;

                public static final int mipmapRes2131492901=2131492901;

                public static final int mipmapRes2131492902=2131492902;

                public static final int mipmapRes2131492903=2131492903;

                public static final int mipmapRes2131492904=2131492904;

                public static final int mipmapRes2131492905=2131492905;

                public static final int mipmapRes2131492906=2131492906;

                public static final int mipmapRes2131492907=2131492907;

                public static final int mipmapRes2131492908=2131492908;

                public static final int mipmapRes2131492909=2131492909;

                /**
                 * One of three fields with a descriptive name instead of a numbered one. Its
                 * value, 2131492910, is 46 past the start and sits between mipmapRes2131492909 and
                 * mipmapRes2131492911, which keeps the run gapless.
                 */
                public static final int icon_not_bg=2131492910;

                public static final int mipmapRes2131492911=2131492911;

                public static final int mipmapRes2131492912=2131492912;

                public static final int mipmapRes2131492913=2131492913;

                public static final int mipmapRes2131492914=2131492914;

                public static final int mipmapRes2131492915=2131492915;

                public static final int mipmapRes2131492916=2131492916;

                public static final int mipmapRes2131492917=2131492917;

                public static final int mipmapRes2131492918=2131492918;

                public static final int mipmapRes2131492919=2131492919;

                /**
                 * live_loading takes 2131492920, offset 56, and the next field,
                 * live_loading_cancel, takes 2131492921, offset 57, so these two named constants
                 * are adjacent in the sequence.
                 */
                public static final int live_loading=2131492920;

                public static final int live_loading_cancel=2131492921;

                /**
                 * After live_loading_cancel the numbered names resume at 2131492922, offset 58,
                 * and continue unbroken to the end of the class.
                 */
                public static final int mipmapRes2131492922=2131492922;

                public static final int mipmapRes2131492923=2131492923;

                public static final int mipmapRes2131492924=2131492924;

                public static final int mipmapRes2131492925=2131492925;

                public static final int mipmapRes2131492926=2131492926;

                public static final int mipmapRes2131492927=2131492927;

                public static final int mipmapRes2131492928=2131492928;

                public static final int mipmapRes2131492929=2131492929;

                public static final int mipmapRes2131492930=2131492930;

                public static final int mipmapRes2131492931=2131492931;

                public static final int mipmapRes2131492932=2131492932;

                public static final int mipmapRes2131492933=2131492933;

                public static final int mipmapRes2131492934=2131492934;

                public static final int mipmapRes2131492935=2131492935;

                public static final int mipmapRes2131492936=2131492936;

                public static final int mipmapRes2131492937=2131492937;

                public static final int mipmapRes2131492938=2131492938;

                public static final int mipmapRes2131492939=2131492939;

                public static final int mipmapRes2131492940=2131492940;

                public static final int mipmapRes2131492941=2131492941;

                public static final int mipmapRes2131492942=2131492942;

                public static final int mipmapRes2131492943=2131492943;

                public static final int mipmapRes2131492944=2131492944;

                public static final int mipmapRes2131492945=2131492945;

                public static final int mipmapRes2131492946=2131492946;

                public static final int mipmapRes2131492947=2131492947;

                public static final int mipmapRes2131492948=2131492948;

                public static final int mipmapRes2131492949=2131492949;

                public static final int mipmapRes2131492950=2131492950;

                public static final int mipmapRes2131492951=2131492951;

                public static final int mipmapRes2131492952=2131492952;

                public static final int mipmapRes2131492953=2131492953;

                public static final int mipmapRes2131492954=2131492954;

                public static final int mipmapRes2131492955=2131492955;

                public static final int mipmapRes2131492956=2131492956;

                public static final int mipmapRes2131492957=2131492957;

                public static final int mipmapRes2131492958=2131492958;

                public static final int mipmapRes2131492959=2131492959;

                public static final int mipmapRes2131492960=2131492960;

                /**
                 * Every value stays within the positive range of a Java int. The largest,
                 * 2131492986, is 15990661 below Integer.MAX_VALUE of 2147483647, so none wraps to
                 * a negative number.
                 */
                public static final int mipmapRes2131492961=2131492961;

                public static final int mipmapRes2131492962=2131492962;

                public static final int mipmapRes2131492963=2131492963;

                public static final int mipmapRes2131492964=2131492964;

                public static final int mipmapRes2131492965=2131492965;

                public static final int mipmapRes2131492966=2131492966;

                public static final int mipmapRes2131492967=2131492967;

                public static final int mipmapRes2131492968=2131492968;

                public static final int mipmapRes2131492969=2131492969;

                public static final int mipmapRes2131492970=2131492970;

                public static final int mipmapRes2131492971=2131492971;

                public static final int mipmapRes2131492972=2131492972;

                public static final int mipmapRes2131492973=2131492973;

                public static final int mipmapRes2131492974=2131492974;

                public static final int mipmapRes2131492975=2131492975;

                public static final int mipmapRes2131492976=2131492976;

                public static final int mipmapRes2131492977=2131492977;

                public static final int mipmapRes2131492978=2131492978;

                public static final int mipmapRes2131492979=2131492979;

                public static final int mipmapRes2131492980=2131492980;

                public static final int mipmapRes2131492981=2131492981;

                public static final int mipmapRes2131492982=2131492982;

                public static final int mipmapRes2131492983=2131492983;

                public static final int mipmapRes2131492984=2131492984;

                public static final int mipmapRes2131492985=2131492985;

                /**
                 * Last field, 2131492986 at offset 122, closes the block of 123 constants.
                 */
                public static final int mipmapRes2131492986=2131492986;

              }
