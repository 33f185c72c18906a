/*
 * Declares three int constants, 2131623936 through 2131623938, each one greater than the last and
 * inlined by the compiler.
 */
package com.cs.wallpapers.cherry;

public final class R$raw {

                public static final int rawRes2131623936=2131623936;

                public static final int keep=2131623937;

                public static final int zeus_keep_res_live=2131623938;

              }
