/*
 * Declares the Koin graph: the API client and repositories are created once per app, view models
 * once per owner, and get() fills each constructor argument by type.
 */
package app.di.module

import app.data.repository.FeedbackRepository
import app.data.repository.MainRepository
import com.lorsazo.qrqsprogu.FeedbackViewModel
import com.lorsazo.qrqsprogu.MainViewModel
import common.network.core.ApiClient
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val factoryModule = module {
    viewModel { MainViewModel(get()) }
    viewModel { FeedbackViewModel(get()) }
}

val singleModule = module {
    single { ApiClient(1) }
    single { MainRepository(get()) }
    single { FeedbackRepository(get()) }
}

/**
 * Loading both modules together lets get() in one module resolve definitions from the other.
 */
val modules = listOf(factoryModule, singleModule)
