package unnamed

import dagger.Module

/**
 * The @Binds part of AppComponent: the ViewModel map and ViewModelProvider.Factory -> BMViewModelFactory.
 */
@Module(includes = [ViewModelModule::class])
abstract class AppBindingModule
