// Stand-in for the ad SDK's callback type (see KernelTool).
package com.lorretec.kernel.callback

abstract class WorkCallBack {
    abstract fun onComplete()
}
