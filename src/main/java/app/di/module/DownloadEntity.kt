package app.di.module

import app.data.download.DownloadEntity
import app.data.download.DownloadListener
import app.data.download.DownloadService
import com.lorsazo.qrqsprogu.FeedbackViewModel
import com.lorsazo.qrqsprogu.MainViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val factoryModule = module {
    viewModel { MainViewModel(get()) }
    viewModel { FeedbackViewModel(get()) }
}

/**
 * Each single is one shared instance, built on its first request.
 */
val singleModule = module {
    single { DownloadListener() }
    single { DownloadService(get()) }
    single { DownloadEntity(get()) }
}

/**
 * get() resolves across every loaded module, so both must be loaded together.
 */
val modules = listOf(factoryModule, singleModule)
