/*
 * Holds a single int constant, 2131558400, which the compiler inlines into code that reads it.
 */
package com.cs.wallpapers.cherry;

/**
   * 关于字符串复数概念的描述
   */
public final class R$plurals {

        public static final int mtrl_badge_content_description=2131558400;

              }
