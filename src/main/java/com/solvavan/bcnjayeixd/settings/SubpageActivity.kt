package com.solvavan.bcnjayeixd.settings

import common.util.core.ChannelUtils

/** 分包信息: the install channel and the version. */
class SubpageActivity : AboutActivity() {

    override val pageTitle = "分包信息"

    override val firstLine: String
        get() = "渠道：${ChannelUtils.getChannel(this)}"
}
