/*
 * Declares twelve int constants with consecutive values from 2131886080 to 2131886091, each
 * inlined by the compiler into code that reads it. Three of them carry numbered names matching
 * their values, at offsets 0, 5 and 11 from the first.
 */
package com.cs.wallpapers.cherry;

public final class R$xml {

                public static final int xmlRes2131886080=2131886080;

                public static final int bd_file_paths=2131886081;

                public static final int gdt_file_path=2131886082;

                public static final int jz_network_security_config=2131886083;

                public static final int ksad_file_paths=2131886084;

                public static final int xmlRes2131886085=2131886085;

                /**
                 * The five standalone_badge fields run from 2131886086 to 2131886090 in one
                 * unbroken stretch, offsets 6 through 10 from the first field.
                 */
                public static final int standalone_badge=2131886086;

                public static final int standalone_badge_gravity_bottom_end=2131886087;

                public static final int standalone_badge_gravity_bottom_start=2131886088;

                public static final int standalone_badge_gravity_top_start=2131886089;

                public static final int standalone_badge_offset=2131886090;

                public static final int xmlRes2131886091=2131886091;

              }
