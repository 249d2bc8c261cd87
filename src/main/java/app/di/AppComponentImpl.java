/*
 * Builds the application's dependency graph. It covers interceptors, OkHttpClient, Retrofit and
 * the API services, the AppDatabase and its DAOs, repositories, and ten view models whose
 * providers sit in a class-keyed map behind one shared ViewModelFactory. Builder requires an
 * Application, and initialize assigns every provider field in dependency order before any
 * injection runs. Injecting ShopApplication installs DispatchingAndroidInjectors that map each
 * activity, fragment, dialog or service class to a provider of a builder returning a per-instance
 * injector. HomeActivity and StandardActivity add their own screens to seven top-level entries,
 * and every fragment and dialog injector sets only the shared ViewModelFactory.
 */
package app.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.work.Worker;

import core.data.RequestInterceptor;
import app.viewmodel.ViewModelFactory;
import app.viewmodel.ViewModelFactoryProvider;

import base.activities.BaseActivity_MembersInjector;
import base.room.AppDatabase;
import base.service.AppFirebaseMessagingService;
import base.service.AppFirebaseMessagingService_MembersInjector;

import com.app.ShopApplication;
import com.app.ShopApplicationInjectors;
import com.app.feature.cart.fragment.ProductAddressBottomSheetFragmentMembersInjector;
import com.app.feature.cart.fragment.CartFragment;
import com.app.feature.cart.fragment.CartFragmentMembersInjector;
import com.app.feature.cart.fragment.ProductSizeBottomSheetFragmentMembersInjector;
import com.app.feature.cart.fragment.PaymentModeSelectionFragment;
import com.app.feature.cart.fragment.CartPaymentStatusFragment;
import com.app.feature.cart.fragment.CartPaymentStatusFragmentMembersInjector;
import com.app.feature.cart.fragment.PaymentModeSelectionFragmentMembersInjector;
import com.app.feature.cart.fragment.ProductAddressBottomSheetFragment;
import com.app.feature.cart.fragment.ProductSizeBottomSheetFragment;
import com.app.feature.common.NotificationFragmentInjector;
import com.app.feature.common.CartFragmentInjector;
import com.app.feature.common.CartPaymentStatusFragmentInjector;
import com.app.feature.common.PaymentModeSelectionFragmentInjector;
import com.app.feature.common.ProductAddressBottomSheetFragmentInjector;
import com.app.feature.common.SortBottomDialogFragmentInjector;
import com.app.feature.common.SearchFragmentInjector;
import com.app.feature.common.OrderDetailsFragmentInjector;
import com.app.feature.common.OrdersCustomerSolutionDialogFragmentInjector;
import com.app.feature.common.OrderCancelReasonFragmentInjector;
import com.app.feature.common.SavedFragmentInjector;
import com.app.feature.common.FilterL3MoreBottomDialogInjector;
import com.app.feature.common.ReadMoreBottomDialogInjector;
import com.app.feature.common.StandardActivity;
import com.app.feature.common.CarouselDialogFragmentInjector;
import com.app.feature.common.ProductFragmentInjector;
import com.app.feature.earn.fragment.BankDetailsFragment;
import com.app.feature.earn.fragment.EarnFragment;
import com.app.feature.earn.fragment.EarnFragmentFactorySetter;
import com.app.feature.earn.fragment.CreateYourAppFragment;
import com.app.feature.earn.fragment.CreateYourAppFragmentFactorySetter;
import com.app.feature.earn.fragment.BankDetailsFragmentFactorySetter;
import com.app.feature.home.HomeActivity;
import com.app.feature.launcher.AppLauncherActivity;
import com.app.feature.launcher.api.AppStartApi;
import com.app.feature.launcher.db.LauncherDao;
import com.app.feature.launcher.repository.LauncherRepository;
import com.app.feature.launcher.repository.LauncherRepositoryFactory;
import com.app.feature.launcher.viewmodel.LauncherViewModel;
import com.app.feature.launcher.viewmodel.LauncherViewModel_Factory;
import com.app.feature.login.fragment.LoginFragment;
import com.app.feature.login.fragment.LoginFragmentInjector;
import com.app.feature.login.fragment.OtpReaderFragment;
import com.app.feature.orders.fragment.OrderCancelReasonFragment;
import com.app.feature.orders.fragment.OrderCancelReasonFragmentMembersInjector;
import com.app.feature.orders.fragment.OrderDetailsFragment;
import com.app.feature.orders.fragment.OrderDetailsFragmentMembersInjector;
import com.app.feature.orders.fragment.OrdersCustomerSolutionDialogFragment;
import com.app.feature.orders.fragment.OrdersCustomerSolutionDialogFragmentMembersInjector;
import com.app.feature.orders.fragment.OrdersFragment;
import com.app.feature.orders.fragment.OrdersFragmentMembersInjector;
import com.app.cart.api.CartService;
import com.app.cart.repository.CartRepository;
import com.app.cart.repository.CartRepository_Factory;
import com.app.cart.viewmodel.CartViewModel;
import com.app.modules.cart.viewmodel.CartViewModel_Factory;
import com.app.modules.earn.api.EarnService;
import com.app.factory.datasource.EarnRepository_Factory;
import com.app.factory.datasource.EarnRepository;
import com.app.earn.viewmodel.ReferAndEarnViewModel_Factory;
import com.app.earn.viewmodel.ReferAndEarnViewModel;
import com.app.di.local.NotificationFragmentMembersInjector;
import com.app.di.local.NotificationFragment;
import com.app.di.local.NotificationRepository;
import com.app.di.local.NotificationRepositoryFactory;
import com.app.di.local.NotificationViewModel;
import com.app.di.local.NotificationViewModel_Factory;
import com.app.data.local.dao.NotificationStore;
import com.app.orders.network.OrderApi;
import com.app.di.api.OrderRepository_Factory;
import com.app.di.api.OrderRepository;
import com.app.di.service.OrderComplaintViewModel_Factory;
import com.app.di.service.OrderViewModel_Factory;
import com.app.di.service.OrderComplaintViewModel;
import com.app.di.service.OrderViewModel;
import com.app.data.product.remote.ProductApi;
import com.app.di.status.CarouselDialogFragment;
import com.app.di.status.ProductListFragmentMembersInjector;
import com.app.di.status.FilterL3MoreBottomDialog;
import com.app.di.status.ScreenFragmentMembersInjector;
import com.app.di.status.ProductFragment;
import com.app.di.status.ReadMoreBottomDialog;
import com.app.di.status.SortBottomDialogFragment;
import com.app.di.cart.ProductRepository_Factory;
import com.app.di.cart.ProductRepository;
import com.app.di.mapper.ProductListHelpViewModel_Factory;
import com.app.di.mapper.ProductListHelpViewModel;
import com.app.saved.SavedFragment;
import com.app.di.analytics.SavedViewModel_Factory;
import com.app.di.analytics.SavedViewModel;
import com.app.search.SearchFragment;
import com.app.di.checkout.ProductSearchViewModel_Factory;
import com.app.di.checkout.ProductSearchViewModel;
import com.app.network.api.ApiService;
import com.app.network.api.UserApiService;
import com.app.data.user.UserDao;
import com.app.factory.viewmodel.TokenRepository;
import com.app.factory.viewmodel.UserRepository;
import com.app.modules.user.repository.UserRepository_Factory;
import com.app.di.repository.LoginViewModel;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * All long-lived state is the provider fields, assigned once by initialize from the constructor
 * and only read afterwards. The subcomponent classes are non-static inner classes, so they read
 * these fields directly. That is how an activity's injector map reuses the top-level builder
 * providers, and how every screen reaches the same viewModelFactoryProvider.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * View model providers are stored without a DoubleCheck or SingleCheck wrapper, so each get
     * goes back through its factory. Reuse of a view model instance is not handled by this
     * component; the ViewModelFactory decides when one is requested.
     */
    private Provider<CartViewModel> cartViewModelProvider;
    private Provider<ProductSearchViewModel> productSearchViewModelProvider;
    private Provider<SavedViewModel> savedViewModelProvider;
    private Provider<ProductListHelpViewModel> productListHelpViewModelProvider;
    private Provider<OrderViewModel> orderViewModelProvider;
    private Provider<ReferAndEarnViewModel> referAndEarnViewModelProvider;
    private Provider<NotificationViewModel> notificationViewModelProvider;
    private Provider<OrderComplaintViewModel> orderComplaintViewModelProvider;
    /**
     * Memoized by DoubleCheck in initialize, so every activity, fragment and dialog injected
     * through this component gets the same ViewModelFactory object. That object is built over the
     * ten-entry viewModelProviders map.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;
    /**
     * These seven builder providers back the top-level injector map and are also copied into the
     * Home and Standard maps. Each get returns a new, stateless builder, so a new subcomponent is
     * made for every instance injected.
     */
    private Provider<HomeActivitySubcomponent.Builder> homeActivityBuilderProvider;
    private Provider<AppLauncherActivitySubcomponent.Builder> launcherActivityBuilderProvider;
    private Provider<StandardActivitySubcomponent.Builder> standardActivityBuilderProvider;
    private Provider<ProductSizeBottomSheetFragmentSubcomponent.Builder> productSizeSheetBuilderProvider;
    private Provider<OrdersFragmentSubcomponent.Builder> ordersFragmentBuilderProvider;
    private Provider<BankDetailsFragmentSubcomponent.Builder> bankDetailsFragmentBuilderProvider;
    private Provider<MessagingServiceSubcomponent.Builder> messagingServiceBuilderProvider;
    /**
     * The logging and request interceptors are SingleCheck-cached, and in this component only the
     * OkHttpClient provider consumes them.
     */
    private Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;
    /**
     * One AppDatabase per component through DoubleCheck. The user DAO, launcher DAO and
     * notification store providers all derive from this one provider.
     */
    private Provider<AppDatabase> databaseProvider;
    private Provider<UserDao> userDaoProvider;
    private Provider<RequestInterceptor> requestInterceptorProvider;
    private Provider<OkHttpClient> okHttpClientProvider;
    private Provider<Retrofit.Builder> retrofitBuilderProvider;
    private Provider<Retrofit> retrofitProvider;
    private Provider<UserApiService> userApiServiceProvider;
    /**
     * Wraps the Application passed to Builder. The database provider is its only reader here.
     */
    private Provider<Application> applicationProvider;
    /**
     * The only repository provider behind a caching wrapper, so every LoginViewModel built by this
     * component gets the same UserRepository. The launcher, cart, product, earn, order and
     * notification repository providers are used unwrapped.
     */
    private Provider<UserRepository> userRepositoryProvider;
    private Provider<LoginViewModel> loginViewModelProvider;
    private Provider<AppStartApi> appStartApiProvider;
    private Provider<LauncherDao> launcherDaoProvider;
    private Provider<LauncherRepository> launcherRepositoryProvider;
    private Provider<LauncherViewModel> launcherViewModelProvider;
    private Provider<CartService> cartServiceProvider;
    private Provider<CartRepository> cartRepositoryProvider;
    private Provider<ProductRepository> productRepositoryProvider;
    private Provider<ProductApi> productApiProvider;
    private Provider<NotificationStore> notificationStoreProvider;
    private Provider<NotificationRepository> notificationRepositoryProvider;
    private Provider<EarnService> earnServiceProvider;
    private Provider<EarnRepository> earnRepositoryProvider;
    private Provider<OrderApi> orderApiProvider;
    private Provider<OrderRepository> orderRepositoryProvider;
    /**
     * Read by the ViewModelFactory. A view model class can be supplied only if it appears as a key
     * in this map.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders;

    /**
     * Kept so the activity subcomponents can build their own ApiService provider from the same
     * module instance. initialize works from its parameters and does not read this field.
     */
    private final AppModule appModule;

    /**
     * Returns a new {@link Builder}.
     */
    public static AppComponent.Builder builder() {
        // Each call returns a fresh builder. Every component built from one creates its own
        // AppModule and DatabaseModule, and therefore its own cached client, Retrofit and
        // database; two components never share those objects.
        return new Builder();
    }

    /**
     * Creates a new DispatchingAndroidInjector over the seven top-level entries on every call;
     * nothing is cached. The empty second map means no injector is keyed by class-name string, so
     * lookup relies on the class map alone, matched against the instance's exact runtime class. An
     * instance whose class has no key makes the dispatching injector throw
     * IllegalArgumentException.
     */
    private DispatchingAndroidInjector<Object> activityInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), ImmutableMap.of());
    }

    /**
     * Built from the same seven-entry class map as activityInjector, with the element type
     * inferred as Worker. A new injector is made on each call.
     */
    private DispatchingAndroidInjector<Worker> workerInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), ImmutableMap.of());
    }

    /**
     * Factories capture whatever provider objects they are handed at the moment of the call. A
     * provider must therefore be assigned above any line that passes it; moving a line earlier
     * would hand a factory a still-null field. For example, retrofitProvider is set before any API
     * service line, and databaseProvider before the three database-derived providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam, final DatabaseModule roomModuleParam,
            final Application applicationParam) {
        // The builder providers read no other field, so they can come first. get makes a fresh
        // builder each time, and that builder's create makes a fresh HomeActivitySubcomponentImpl
        // for each activity instance.
        this.homeActivityBuilderProvider = new Provider<HomeActivitySubcomponent.Builder>() {
          @Override
          public HomeActivitySubcomponent.Builder get() {
            return new HomeActivitySubcomponentBuilderImpl();
          }
        };
        this.launcherActivityBuilderProvider = new Provider<AppLauncherActivitySubcomponent.Builder>() {
          @Override
          public AppLauncherActivitySubcomponent.Builder get() {
            return new AppLauncherActivitySubcomponentBuilderImpl();
          }
        };
        this.standardActivityBuilderProvider = new Provider<StandardActivitySubcomponent.Builder>() {
          @Override
          public StandardActivitySubcomponent.Builder get() {
            return new StandardActivitySubcomponentBuilderImpl();
          }
        };
        this.productSizeSheetBuilderProvider = new Provider<ProductSizeBottomSheetFragmentSubcomponent.Builder>() {
          @Override
          public ProductSizeBottomSheetFragmentSubcomponent.Builder get() {
            return new ProductSizeBottomSheetFragmentSubcomponentBuilderImpl();
          }
        };
        this.ordersFragmentBuilderProvider = new Provider<OrdersFragmentSubcomponent.Builder>() {
          @Override
          public OrdersFragmentSubcomponent.Builder get() {
            return new OrdersFragmentSubcomponentBuilderImpl();
          }
        };
        this.bankDetailsFragmentBuilderProvider = new Provider<BankDetailsFragmentSubcomponent.Builder>() {
          @Override
          public BankDetailsFragmentSubcomponent.Builder get() {
            return new BankDetailsFragmentSubcomponentBuilderImpl();
          }
        };
        this.messagingServiceBuilderProvider = new Provider<MessagingServiceSubcomponent.Builder>() {
          @Override
          public MessagingServiceSubcomponent.Builder get() {
            return new MessagingServiceSubcomponentBuilderImpl();
          }
        };
        // SingleCheck caches the first value without locking. Two threads racing on the first get
        // may each build an interceptor before one is kept, which DoubleCheck would prevent.
        this.requestInterceptorProvider = SingleCheck.provider(RequestInterceptorFactory.create(appModuleParam));
        // Built from appModuleParam alone. Like the request interceptor, it is cached after the
        // first successful get.
        this.httpLoggingInterceptorProvider = SingleCheck.provider(HttpLoggingInterceptorFactory.create(appModuleParam));
        // DoubleCheck memoizes the client behind a lock, so every caller on every thread shares
        // one OkHttpClient and its connection pool. It wraps the request interceptor and logging
        // interceptor providers captured here, so those two fields must be assigned before this
        // line.
        this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(appModuleParam, requestInterceptorProvider, httpLoggingInterceptorProvider));
        // Second link of a DoubleCheck chain: the client, the Retrofit.Builder and the Retrofit
        // are each built once, each from the one before it. Every API service therefore sits on
        // one Retrofit and one connection pool.
        this.retrofitBuilderProvider = DoubleCheck.provider(RetrofitBuilderFactory.create(appModuleParam, okHttpClientProvider));
        // retrofitProvider is the base for the six API services below. Each activity subcomponent
        // also uses it when it creates its own ApiService provider.
        this.retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(appModuleParam, retrofitBuilderProvider));
        // API services use SingleCheck. The first created service is cached, but concurrent first
        // calls may each create one before a single value wins.
        this.userApiServiceProvider = SingleCheck.provider(UserApiServiceFactory.create(appModuleParam, retrofitProvider));
        // InstanceFactory returns the same Application on every get. Builder has already rejected
        // a null application before construction reaches this line.
        this.applicationProvider = InstanceFactory.create(applicationParam);
        // Must come after applicationProvider, which it captures. DoubleCheck makes this the one
        // database for the component.
        this.databaseProvider = DoubleCheck.provider(DatabaseFactory.create(roomModuleParam, applicationProvider));
        // Each database-derived provider is DoubleCheck-cached, so this DAO is created once from
        // the single database and then reused.
        this.userDaoProvider = DoubleCheck.provider(UserDaoFactory.create(roomModuleParam, databaseProvider));
        // Needs both userApiServiceProvider and userDaoProvider, which are assigned just above.
        // The DoubleCheck wrapper here is what makes the repository shared.
        this.userRepositoryProvider = DoubleCheck.provider(UserRepository_Factory.create(userApiServiceProvider, userDaoProvider));
        // Unwrapped: each get asks the factory again, but always passes it the same cached
        // UserRepository provider.
        this.loginViewModelProvider = com.app.di.repository.LoginViewModel_Factory.create(userRepositoryProvider);
        // The launcher's remote API comes from the same shared Retrofit and uses the same
        // SingleCheck caching as the other services.
        this.appStartApiProvider = SingleCheck.provider(AppStartApiFactory.create(appModuleParam, retrofitProvider));
        this.launcherDaoProvider = DoubleCheck.provider(LauncherDaoFactory.create(roomModuleParam, databaseProvider));
        // Joins the remote AppStartApi and the local LauncherDao. The repository provider itself
        // is unwrapped, while both of its inputs are cached.
        this.launcherRepositoryProvider = LauncherRepositoryFactory.create(appStartApiProvider, launcherDaoProvider);
        this.launcherViewModelProvider = LauncherViewModel_Factory.create(launcherRepositoryProvider);
        this.cartServiceProvider = SingleCheck.provider(CartServiceFactory.create(appModuleParam, retrofitProvider));
        // Cart chain: the CartService is cached, while the repository and view model providers
        // above it are not wrapped.
        this.cartRepositoryProvider = CartRepository_Factory.create(cartServiceProvider);
        this.cartViewModelProvider = CartViewModel_Factory.create(cartRepositoryProvider);
        this.productApiProvider = SingleCheck.provider(ProductApiFactory.create(appModuleParam, retrofitProvider));
        // One ProductRepository provider feeds four view models: product search, saved, product
        // list help, and refer-and-earn. Because it is unwrapped, this component itself does not
        // make them share a repository instance.
        this.productRepositoryProvider = ProductRepository_Factory.create(productApiProvider);
        this.productSearchViewModelProvider = ProductSearchViewModel_Factory.create(productRepositoryProvider);
        this.savedViewModelProvider = SavedViewModel_Factory.create(productRepositoryProvider);
        this.productListHelpViewModelProvider = ProductListHelpViewModel_Factory.create(productRepositoryProvider);
        // Order chain. orderRepositoryProvider is reused further down by OrderComplaintViewModel,
        // so it has to be assigned before that line.
        this.orderApiProvider = SingleCheck.provider(OrderApiFactory.create(appModuleParam, retrofitProvider));
        this.orderRepositoryProvider = OrderRepository_Factory.create(orderApiProvider);
        this.orderViewModelProvider = OrderViewModel_Factory.create(orderRepositoryProvider);
        this.earnServiceProvider = SingleCheck.provider(EarnServiceFactory.create(appModuleParam, retrofitProvider));
        this.earnRepositoryProvider = EarnRepository_Factory.create(earnServiceProvider);
        // Takes both the earn and the product repository providers, so it must follow the
        // assignment of each.
        this.referAndEarnViewModelProvider = ReferAndEarnViewModel_Factory.create(earnRepositoryProvider, productRepositoryProvider);
        // Taken from the database like the DAOs and DoubleCheck-cached. Both
        // notificationRepositoryProvider and the notificationRepository method read it.
        this.notificationStoreProvider = DoubleCheck.provider(NotificationStoreFactory.create(roomModuleParam, databaseProvider));
        this.notificationRepositoryProvider = NotificationRepositoryFactory.create(notificationStoreProvider);
        this.notificationViewModelProvider = NotificationViewModel_Factory.create(notificationRepositoryProvider);
        // Last view model provider before the map is built, because the map captures every view
        // model field. It reuses the order repository provider set earlier.
        this.orderComplaintViewModelProvider = OrderComplaintViewModel_Factory.create(orderRepositoryProvider);
        // The expected size of 10 matches the number of put calls. Adding a view model means
        // adding a put here; a view model class with no entry cannot be supplied by the factory.
        // The raw Provider casts are needed because the map value type is Provider<ViewModel>.
        this.viewModelProviders = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(10)
                .put(LoginViewModel.class, (Provider) loginViewModelProvider)
                .put(LauncherViewModel.class, (Provider) launcherViewModelProvider)
                .put(CartViewModel.class, (Provider) cartViewModelProvider)
                .put(ProductSearchViewModel.class, (Provider) productSearchViewModelProvider)
                .put(SavedViewModel.class, (Provider) savedViewModelProvider)
                .put(ProductListHelpViewModel.class, (Provider) productListHelpViewModelProvider)
                .put(OrderViewModel.class, (Provider) orderViewModelProvider)
                .put(ReferAndEarnViewModel.class, (Provider) referAndEarnViewModelProvider)
                .put(NotificationViewModel.class, (Provider) notificationViewModelProvider)
                .put(OrderComplaintViewModel.class, (Provider) orderComplaintViewModelProvider).build();
        // Must follow the map assignment, since it captures viewModelProviders. DoubleCheck
        // memoizes the resulting factory, so every injected screen receives the same object.
        this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.provider(viewModelProviders));
    }

    /**
     * Entry point for the application object. It only sets the two dispatching injectors; no other
     * bindings are pushed into the application.
     */
    @Override
    public void inject(ShopApplication arg0) {
        injectApplication(arg0);
    }

    /**
     * Each call builds two new DispatchingAndroidInjectors over freshly built maps. Calling inject
     * again replaces them with new injectors backed by the same provider fields.
     */
    private ShopApplication injectApplication(ShopApplication instance) {
        ShopApplicationInjectors.injectWorkerInjector(instance, workerInjector());
        ShopApplicationInjectors.injectAndroidInjector(instance, activityInjector());
        return instance;
    }

    /**
     * Top-level bindings from a class to the provider of its subcomponent builder. Guava's
     * ImmutableMap builder rejects duplicate keys at build(), so each class may appear only once.
     * The expected size of 7 matches the entries.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
        // The map is rebuilt on each call, but its values are the same provider objects held in
        // fields. Example: an OrdersFragment finds ordersFragmentBuilderProvider, whose builder
        // creates an OrdersFragmentSubcomponentImpl, which then sets the shared factory on the
        // fragment.
        return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(7)
                .put(HomeActivity.class, (Provider) homeActivityBuilderProvider)
                .put(AppLauncherActivity.class, (Provider) launcherActivityBuilderProvider)
                .put(StandardActivity.class, (Provider) standardActivityBuilderProvider)
                .put(ProductSizeBottomSheetFragment.class, (Provider) productSizeSheetBuilderProvider)
                .put(OrdersFragment.class, (Provider) ordersFragmentBuilderProvider)
                .put(BankDetailsFragment.class, (Provider) bankDetailsFragmentBuilderProvider)
                .put(AppFirebaseMessagingService.class, (Provider) messagingServiceBuilderProvider).build();
    }

    /**
     * Builds a NotificationRepository directly on each call, around the cached NotificationStore,
     * without going through notificationRepositoryProvider. The messaging service injector is the
     * only caller, so each service injection gets its own repository over the one shared store.
     */
    private NotificationRepository notificationRepository() {
        return new NotificationRepository(notificationStoreProvider.get());
    }

    /**
     * Private, so construction happens only through Builder.build, which supplies fresh module
     * objects.
     */
    private AppComponentImpl(AppModule appModuleParam, DatabaseModule roomModuleParam, Application applicationParam) {
        this.appModule = appModuleParam;
        // Runs inside the constructor, so a component is fully wired before build returns it and
        // before any subcomponent can read its fields.
        initialize(appModuleParam, roomModuleParam, applicationParam);
    }

    /**
     * Collects the single required input. setApplication and application store it the same way,
     * and a later call replaces the earlier value.
     */
    private static final class Builder implements AppComponent.Builder {
        private Application application;

        public Builder setApplication(Application application) {
            // Rejects null immediately with NullPointerException, so a null never gets as far as
            // build.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public AppComponent build() {
            // Throws IllegalStateException naming Application when neither setter was called and
            // the field is still null.
            Preconditions.checkBuilderRequirement(application, Application.class);
            // New module objects on every build. Neither module takes an input here, so only the
            // Application distinguishes one build from another.
            return new AppComponentImpl(new AppModule(), new DatabaseModule(), application);
        }

        @Override
        public AppComponent.Builder application(Application application) {
            // Delegates to setApplication so both setter names share the same null check. It
            // returns this so calls can be chained.
            setApplication(application);
            return this;
        }
    }

    /**
     * Reached through homeActivityBuilderProvider when a dispatching injector is handed a
     * HomeActivity. A new builder is made per lookup.
     */
    private final class HomeActivitySubcomponentBuilderImpl implements HomeActivitySubcomponent.Builder {
        @Override
        public HomeActivitySubcomponent create(HomeActivity arg0) {
            // A null activity fails here with NullPointerException before any subcomponent or
            // provider is created.
            Preconditions.checkNotNull(arg0);
            return new HomeActivitySubcomponentImpl(arg0);
        }
    }

    /**
     * One instance per HomeActivity. It owns an ApiService provider and twelve fragment and dialog
     * builder providers, and its injector map adds those twelve to the seven top-level entries.
     */
    private final class HomeActivitySubcomponentImpl implements HomeActivitySubcomponent {
        /**
         * SingleCheck caches the service per subcomponent. Each HomeActivity instance therefore
         * gets its own ApiService, built on the parent's shared Retrofit, and all its
         * TokenRepository objects use that one service.
         */
        private Provider<ApiService> apiServiceProvider;
        private Provider<ProductFragmentSubcomponent.ProductFragmentSubcomponentBuilder> productFragmentBuilderProvider;
        private Provider<SavedFragmentSubcomponent.Builder> savedFragmentBuilderProvider;
        private Provider<SearchFragmentSubcomponent.SearchFragmentSubcomponentBuilder> searchFragmentBuilderProvider;
        private Provider<NotificationFragmentSubcomponent.Builder> notificationFragmentBuilderProvider;
        private Provider<FilterL3MoreBottomDialogSubcomponent.Builder> filterL3MoreBottomDialogBuilderProvider;
        private Provider<SortBottomDialogFragmentSubcomponent.Builder> sortBottomDialogFragmentBuilderProvider;
        private Provider<ReadMoreBottomDialogSubcomponent.Builder> readMoreBottomDialogBuilderProvider;
        private Provider<CarouselDialogFragmentSubcomponent.Builder> carouselDialogFragmentBuilderProvider;
        private Provider<OtpReaderFragmentSubcomponent.Builder> otpReaderFragmentBuilderProvider;
        private Provider<LoginFragmentSubcomponent.LoginFragmentSubcomponentBuilder> loginFragmentBuilderProvider;
        private Provider<EarnFragmentSubcomponent.Builder> homeEarnFragmentBuilderProvider;
        private Provider<CreateYourAppFragmentSubcomponent.Builder> createYourAppFragmentBuilderProvider;

        /**
         * Makes a new TokenRepository on every call. injectHomeActivity calls it once, so each
         * activity injection gets exactly one.
         */
        private TokenRepository tokenRepository() {
            return new TokenRepository(apiServiceProvider.get());
        }

        @SuppressWarnings("unchecked")
        private DispatchingAndroidInjector<Object> androidInjector() {
            // Rebuilds the map and the dispatching injector on each call. The activity keeps the
            // one built during its own injection.
            return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), ImmutableMap.of());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final HomeActivity arg0) {
            // Uses the parent's appModule field and retrofitProvider. Both are already set,
            // because the parent's constructor finished initialize before any builder provider
            // could be called.
            this.apiServiceProvider = SingleCheck.provider(ApiServiceFactory.create(appModule, retrofitProvider));
            // Like the top-level builder providers, these hold no state and return a new
            // Home-prefixed builder on each get.
            this.productFragmentBuilderProvider = new Provider<ProductFragmentSubcomponent.ProductFragmentSubcomponentBuilder>() {
              @Override
              public ProductFragmentSubcomponent.ProductFragmentSubcomponentBuilder get() {
                return new HomeProductFragmentSubcomponentBuilderImpl();
              }
            };
            this.savedFragmentBuilderProvider = new Provider<SavedFragmentSubcomponent.Builder>() {
              @Override
              public SavedFragmentSubcomponent.Builder get() {
                return new HomeSavedFragmentSubcomponentBuilderImpl();
              }
            };
            this.searchFragmentBuilderProvider = new Provider<SearchFragmentSubcomponent.SearchFragmentSubcomponentBuilder>() {
              @Override
              public SearchFragmentSubcomponent.SearchFragmentSubcomponentBuilder get() {
                return new HomeSearchFragmentSubcomponentBuilderImpl();
              }
            };
            this.notificationFragmentBuilderProvider = new Provider<NotificationFragmentSubcomponent.Builder>() {
              @Override
              public NotificationFragmentSubcomponent.Builder get() {
                return new HomeNotificationFragmentSubcomponentBuilderImpl();
              }
            };
            this.filterL3MoreBottomDialogBuilderProvider = new Provider<FilterL3MoreBottomDialogSubcomponent.Builder>() {
              @Override
              public FilterL3MoreBottomDialogSubcomponent.Builder get() {
                return new HomeFilterL3MoreBottomDialogSubcomponentBuilderImpl();
              }
            };
            this.sortBottomDialogFragmentBuilderProvider = new Provider<SortBottomDialogFragmentSubcomponent.Builder>() {
              @Override
              public SortBottomDialogFragmentSubcomponent.Builder get() {
                return new HomeSortBottomDialogFragmentSubcomponentBuilderImpl();
              }
            };
            this.readMoreBottomDialogBuilderProvider = new Provider<ReadMoreBottomDialogSubcomponent.Builder>() {
              @Override
              public ReadMoreBottomDialogSubcomponent.Builder get() {
                return new HomeReadMoreBottomDialogSubcomponentBuilderImpl();
              }
            };
            this.carouselDialogFragmentBuilderProvider = new Provider<CarouselDialogFragmentSubcomponent.Builder>() {
              @Override
              public CarouselDialogFragmentSubcomponent.Builder get() {
                return new HomeCarouselDialogFragmentSubcomponentBuilderImpl();
              }
            };
            // The OtpReaderFragment entry exists only in HomeActivity's map. Its subcomponent sets
            // the factory through LoginFragmentInjector.
            this.otpReaderFragmentBuilderProvider = new Provider<OtpReaderFragmentSubcomponent.Builder>() {
              @Override
              public OtpReaderFragmentSubcomponent.Builder get() {
                return new HomeOtpReaderFragmentSubcomponentBuilderImpl();
              }
            };
            this.loginFragmentBuilderProvider = new Provider<LoginFragmentSubcomponent.LoginFragmentSubcomponentBuilder>() {
              @Override
              public LoginFragmentSubcomponent.LoginFragmentSubcomponentBuilder get() {
                return new HomeLoginFragmentSubcomponentBuilderImpl();
              }
            };
            this.homeEarnFragmentBuilderProvider = new Provider<EarnFragmentSubcomponent.Builder>() {
              @Override
              public EarnFragmentSubcomponent.Builder get() {
                return new HomeEarnFragmentSubcomponentBuilderImpl();
              }
            };
            this.createYourAppFragmentBuilderProvider = new Provider<CreateYourAppFragmentSubcomponent.Builder>() {
              @Override
              public CreateYourAppFragmentSubcomponent.Builder get() {
                return new HomeCreateYourAppFragmentSubcomponentBuilderImpl();
              }
            };
        }

        /**
         * Sets three members: the shared ViewModelFactory, a new TokenRepository over this
         * subcomponent's ApiService, and a dispatching injector covering the Home screens.
         */
        @SuppressWarnings("unchecked")
        private HomeActivity injectHomeActivity(HomeActivity instance) {
            BaseActivity_MembersInjector.injectViewModelFactory(instance,viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectTokenRepository(instance,tokenRepository());
            // An instance passed to this injector resolves only if its class is among the 19 keys.
            // CartFragment, for example, is absent, so asking this injector to inject one throws
            // IllegalArgumentException.
            BaseActivity_MembersInjector.injectAndroidInjector(instance,androidInjector());
            return instance;
        }

        @SuppressWarnings("unchecked")
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
            // Worked count: seven top-level entries plus twelve Home entries gives the expected
            // size of 19. ProductFragment, SavedFragment, SearchFragment, NotificationFragment and
            // the four dialogs also key StandardActivity's map, but with different builder
            // providers; that is allowed because each map is built separately.
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(19)
                    .put(HomeActivity.class,(Provider) homeActivityBuilderProvider)
                    .put(AppLauncherActivity.class, (Provider) launcherActivityBuilderProvider)
                    .put(StandardActivity.class, (Provider) standardActivityBuilderProvider)
                    .put(ProductSizeBottomSheetFragment.class, (Provider) productSizeSheetBuilderProvider)
                    .put(OrdersFragment.class, (Provider) ordersFragmentBuilderProvider)
                    .put(BankDetailsFragment.class, (Provider) bankDetailsFragmentBuilderProvider)
                    .put(AppFirebaseMessagingService.class, (Provider) messagingServiceBuilderProvider)
                    .put(ProductFragment.class, (Provider) productFragmentBuilderProvider)
                    .put(SavedFragment.class, (Provider) savedFragmentBuilderProvider)
                    .put(SearchFragment.class, (Provider) searchFragmentBuilderProvider)
                    .put(NotificationFragment.class, (Provider) notificationFragmentBuilderProvider)
                    .put(FilterL3MoreBottomDialog.class, (Provider) filterL3MoreBottomDialogBuilderProvider)
                    .put(SortBottomDialogFragment.class, (Provider) sortBottomDialogFragmentBuilderProvider)
                    .put(ReadMoreBottomDialog.class, (Provider) readMoreBottomDialogBuilderProvider)
                    .put(CarouselDialogFragment.class, (Provider) carouselDialogFragmentBuilderProvider)
                    .put(OtpReaderFragment.class, (Provider) otpReaderFragmentBuilderProvider)
                    .put(LoginFragment.class, (Provider) loginFragmentBuilderProvider)
                    .put(EarnFragment.class, (Provider) homeEarnFragmentBuilderProvider)
                    .put(CreateYourAppFragment.class, (Provider) createYourAppFragmentBuilderProvider)
                    .build();
        }

        @Override
        public void inject(HomeActivity arg0) {
            // Public entry point called with the activity; the returned instance is discarded.
            injectHomeActivity(arg0);
        }

        /**
         * Wires every provider field at construction, so inject can run right away.
         */
        private HomeActivitySubcomponentImpl(HomeActivity arg0) {
            initialize(arg0);
        }


        /**
         * Under HomeActivity, CreateYourAppFragment gets the factory through
         * CreateYourAppFragmentFactorySetter rather than a members injector.
         */
        private final class HomeCreateYourAppFragmentSubcomponentImpl implements CreateYourAppFragmentSubcomponent {
            private CreateYourAppFragment injectCreateYourAppFragment(CreateYourAppFragment instance) {
                CreateYourAppFragmentFactorySetter.setFactory(instance, viewModelFactoryProvider.get());
                return instance;
            }

            @Override
            public void inject(CreateYourAppFragment arg0) {
                injectCreateYourAppFragment(arg0);
            }

            private HomeCreateYourAppFragmentSubcomponentImpl(CreateYourAppFragment arg0) {}
        }

        /**
         * Like every builder here, create rejects a null fragment with NullPointerException and
         * otherwise returns a fresh subcomponent.
         */
        private final class HomeCreateYourAppFragmentSubcomponentBuilderImpl implements CreateYourAppFragmentSubcomponent.Builder {
            @Override
            public CreateYourAppFragmentSubcomponent create(CreateYourAppFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return new HomeCreateYourAppFragmentSubcomponentImpl(arg0);
            }
        }

        /**
         * Under HomeActivity, EarnFragment gets the same shared factory through
         * EarnFragmentFactorySetter. EarnFragment is keyed only in HomeActivity's map.
         */
        private final class HomeEarnFragmentSubcomponentImpl implements EarnFragmentSubcomponent {
            private EarnFragment injectEarnFragment(EarnFragment instance) {
                EarnFragmentFactorySetter.setFactory(instance, viewModelFactoryProvider.get());
                return instance;
            }

            @Override
            public void inject(EarnFragment arg0) {
                injectEarnFragment(arg0);
            }

            private HomeEarnFragmentSubcomponentImpl(EarnFragment arg0) {}
        }

        private final class HomeEarnFragmentSubcomponentBuilderImpl implements EarnFragmentSubcomponent.Builder {
            @Override
            public EarnFragmentSubcomponent create(EarnFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return new HomeEarnFragmentSubcomponentImpl(arg0);
            }
        }

        /**
         * LoginFragment is keyed only in HomeActivity's map, so only HomeActivity's injector can
         * resolve it.
         */
        private final class HomeLoginFragmentSubcomponentImpl implements LoginFragmentSubcomponent {
            private LoginFragment injectLoginFragment(LoginFragment instance) {
                LoginFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
                return instance;
            }

            @Override
            public void inject(LoginFragment arg0) {
                injectLoginFragment(arg0);
            }

            private HomeLoginFragmentSubcomponentImpl(LoginFragment arg0) {}
        }

        private final class HomeLoginFragmentSubcomponentBuilderImpl implements LoginFragmentSubcomponent.LoginFragmentSubcomponentBuilder {
            @Override
            public LoginFragmentSubcomponent create(LoginFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return new HomeLoginFragmentSubcomponentImpl(arg0);
            }
        }

        private final class HomeOtpReaderFragmentSubcomponentImpl implements OtpReaderFragmentSubcomponent {
            private OtpReaderFragment injectOtpReaderFragment(OtpReaderFragment instance) {
                // An OtpReaderFragment is passed to LoginFragmentInjector.injectViewModelFactory,
                // so that method accepts this type as well as LoginFragment.
                LoginFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
                return instance;
            }

            @Override
            public void inject(OtpReaderFragment arg0) {
                injectOtpReaderFragment(arg0);
            }

            private HomeOtpReaderFragmentSubcomponentImpl(OtpReaderFragment arg0) {}
        }

        private final class HomeOtpReaderFragmentSubcomponentBuilderImpl implements OtpReaderFragmentSubcomponent.Builder {
            @Override
            public OtpReaderFragmentSubcomponent create(OtpReaderFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return new HomeOtpReaderFragmentSubcomponentImpl(arg0);
            }
        }

        /**
         * The four dialog classes get an injector class here and another, doing the same single
         * injection, under StandardActivity. Which one runs depends on which activity's injector
         * handles the dialog.
         */
        private final class HomeCarouselDialogFragmentSubcomponentImpl implements CarouselDialogFragmentSubcomponent {
            private CarouselDialogFragment injectCarouselDialogFragment(CarouselDialogFragment instance) {
                // CarouselDialogFragment, ReadMoreBottomDialog, SortBottomDialogFragment and
                // FilterL3MoreBottomDialog all receive the factory through ScreenFragmentMembersInjector.
                ScreenFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
                return instance;
            }

            @Override
            public void inject(CarouselDialogFragment arg0) {
                injectCarouselDialogFragment(arg0);
            }

            private HomeCarouselDialogFragmentSubcomponentImpl(CarouselDialogFragment arg0) {}
        }

        /**
         * Created through carouselDialogFragmentBuilderProvider. A null dialog fails here with
         * NullPointerException.
         */
        private final class HomeCarouselDialogFragmentSubcomponentBuilderImpl implements CarouselDialogFragmentSubcomponent.Builder {
            @Override
            public CarouselDialogFragmentSubcomponent create(CarouselDialogFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return new HomeCarouselDialogFragmentSubcomponentImpl(arg0);
            }
        }

        private final class HomeReadMoreBottomDialogSubcomponentImpl implements ReadMoreBottomDialogSubcomponent {
            private ReadMoreBottomDialog injectReadMoreBottomDialog(ReadMoreBottomDialog instance) {
                ScreenFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
                return instance;
            }

            @Override
            public void inject(ReadMoreBottomDialog arg0) {
                injectReadMoreBottomDialog(arg0);
            }

            private HomeReadMoreBottomDialogSubcomponentImpl(ReadMoreBottomDialog arg0) {}
        }

        private final class HomeReadMoreBottomDialogSubcomponentBuilderImpl implements ReadMoreBottomDialogSubcomponent.Builder {
            @Override
            public ReadMoreBottomDialogSubcomponent create(ReadMoreBottomDialog arg0) {
                Preconditions.checkNotNull(arg0);
                return new HomeReadMoreBottomDialogSubcomponentImpl(arg0);
            }
        }

        private final class HomeSortBottomDialogFragmentSubcomponentImpl implements SortBottomDialogFragmentSubcomponent {
            private SortBottomDialogFragment injectSortBottomDialogFragment(SortBottomDialogFragment instance) {
                ScreenFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
                return instance;
            }

            @Override
            public void inject(SortBottomDialogFragment arg0) {
                injectSortBottomDialogFragment(arg0);
            }

            private HomeSortBottomDialogFragmentSubcomponentImpl(SortBottomDialogFragment arg0) {}
        }

        private final class HomeSortBottomDialogFragmentSubcomponentBuilderImpl implements SortBottomDialogFragmentSubcomponent.Builder {
            @Override
            public SortBottomDialogFragmentSubcomponent create(SortBottomDialogFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return new HomeSortBottomDialogFragmentSubcomponentImpl(arg0);
            }
        }

        private final class HomeFilterL3MoreBottomDialogSubcomponentImpl implements FilterL3MoreBottomDialogSubcomponent {
            private FilterL3MoreBottomDialog injectFilterL3MoreBottomDialog(FilterL3MoreBottomDialog instance) {
                ScreenFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
                return instance;
            }

            @Override
            public void inject(FilterL3MoreBottomDialog arg0) {
                injectFilterL3MoreBottomDialog(arg0);
            }

            private HomeFilterL3MoreBottomDialogSubcomponentImpl(FilterL3MoreBottomDialog arg0) {}
        }

        private final class HomeFilterL3MoreBottomDialogSubcomponentBuilderImpl implements FilterL3MoreBottomDialogSubcomponent.Builder {
            @Override
            public FilterL3MoreBottomDialogSubcomponent create(FilterL3MoreBottomDialog arg0) {
                Preconditions.checkNotNull(arg0);
                return new HomeFilterL3MoreBottomDialogSubcomponentImpl(arg0);
            }
        }

        /**
         * NotificationFragment under HomeActivity. The top-level notificationRepository method is
         * not involved; only the factory is set.
         */
        private final class HomeNotificationFragmentSubcomponentImpl implements NotificationFragmentSubcomponent {
            private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
                // NotificationFragment receives the factory through NotificationFragmentMembersInjector, both here and
                // under StandardActivity.
                NotificationFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
                return instance;
            }

            @Override
            public void inject(NotificationFragment arg0) {
                injectNotificationFragment(arg0);
            }

            private HomeNotificationFragmentSubcomponentImpl(NotificationFragment arg0) {}
        }

        private final class HomeNotificationFragmentSubcomponentBuilderImpl implements NotificationFragmentSubcomponent.Builder {
            @Override
            public NotificationFragmentSubcomponent create(NotificationFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return new HomeNotificationFragmentSubcomponentImpl(arg0);
            }
        }

        /**
         * SearchFragment under HomeActivity; StandardActivity registers its own
         * SearchFragmentInjectorImpl for the same class.
         */
        private final class HomeSearchFragmentSubcomponentImpl implements SearchFragmentSubcomponent {
            private SearchFragment injectSearchFragment(SearchFragment instance) {
                // SearchFragment, SavedFragment and ProductFragment receive the factory through
                // ProductListFragmentMembersInjector.
                ProductListFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
                return instance;
            }

            @Override
            public void inject(SearchFragment arg0) {
                injectSearchFragment(arg0);
            }

            private HomeSearchFragmentSubcomponentImpl(SearchFragment arg0) {}
        }

        private final class HomeSearchFragmentSubcomponentBuilderImpl implements SearchFragmentSubcomponent.SearchFragmentSubcomponentBuilder {
            @Override
            public SearchFragmentSubcomponent create(SearchFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return new HomeSearchFragmentSubcomponentImpl(arg0);
            }
        }

        /**
         * SavedFragment under HomeActivity. The saved view model it can request shares the product
         * repository provider with the other product screens.
         */
        private final class HomeSavedFragmentSubcomponentImpl implements SavedFragmentSubcomponent {
            private SavedFragment injectSavedFragment(SavedFragment instance) {
                ProductListFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
                return instance;
            }

            @Override
            public void inject(SavedFragment arg0) {
                injectSavedFragment(arg0);
            }

            private HomeSavedFragmentSubcomponentImpl(SavedFragment arg0) {}
        }

        private final class HomeSavedFragmentSubcomponentBuilderImpl implements SavedFragmentSubcomponent.Builder {
            @Override
            public SavedFragmentSubcomponent create(SavedFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return new HomeSavedFragmentSubcomponentImpl(arg0);
            }
        }

        /**
         * ProductFragment under HomeActivity. The equivalent under StandardActivity is
         * ProductFragmentInjectorImpl.
         */
        private final class HomeProductFragmentSubcomponentImpl implements ProductFragmentSubcomponent {
            private ProductFragment injectProductFragment(ProductFragment instance) {
                ProductListFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
                return instance;
            }

            @Override
            public void inject(ProductFragment arg0) {
                injectProductFragment(arg0);
            }

            private HomeProductFragmentSubcomponentImpl(ProductFragment arg0) {}
        }

        private final class HomeProductFragmentSubcomponentBuilderImpl implements ProductFragmentSubcomponent.ProductFragmentSubcomponentBuilder {
            @Override
            public ProductFragmentSubcomponent create(ProductFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return new HomeProductFragmentSubcomponentImpl(arg0);
            }
        }
    }

    /**
     * Reached through launcherActivityBuilderProvider, which is in the top-level map and in both
     * activity maps.
     */
    private final class AppLauncherActivitySubcomponentBuilderImpl implements AppLauncherActivitySubcomponent.Builder {
        @Override
        public AppLauncherActivitySubcomponent create(AppLauncherActivity arg0) {
            // A null activity fails with NullPointerException before the subcomponent exists.
            Preconditions.checkNotNull(arg0);
            return new AppLauncherActivitySubcomponentImpl(arg0);
        }
    }

    /**
     * Has only an ApiService provider and registers no screen builders of its own. Unlike Home and
     * Standard, it keeps no injector map of its own.
     */
    private final class AppLauncherActivitySubcomponentImpl implements AppLauncherActivitySubcomponent {
        private Provider<ApiService> apiServiceProvider;
        private TokenRepository tokenRepository() {
            return new TokenRepository(apiServiceProvider.get());
        }
        @SuppressWarnings("unchecked")
        private void initialize(final AppLauncherActivity arg0) {
            // Same pattern as the other activities: an ApiService cached per subcomponent, built
            // on the parent's shared Retrofit.
            this.apiServiceProvider = SingleCheck.provider(ApiServiceFactory.create(appModule, retrofitProvider));
        }

        @SuppressWarnings("unchecked")
        private AppLauncherActivity injectAppLauncherActivity(AppLauncherActivity instance) {
            // The factory is the same object every other screen receives, since
            // viewModelFactoryProvider is DoubleCheck-cached.
            BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            // A new TokenRepository per injection, built over this subcomponent's cached
            // ApiService.
            BaseActivity_MembersInjector.injectTokenRepository(instance, tokenRepository());
            // Unlike Home and Standard, this passes the application-level injector. Fragments
            // under this activity resolve only the 7 top-level classes.
            BaseActivity_MembersInjector.injectAndroidInjector(instance, activityInjector());
            return instance;
        }

        @Override
        public void inject(AppLauncherActivity arg0) {
            injectAppLauncherActivity(arg0);
        }

        private AppLauncherActivitySubcomponentImpl(AppLauncherActivity arg0) {
            initialize(arg0);
        }
    }

    /**
     * Reached through standardActivityBuilderProvider when a StandardActivity is dispatched. A new
     * builder is made per lookup.
     */
    private final class StandardActivitySubcomponentBuilderImpl implements StandardActivitySubcomponent.Builder {
        @Override
        public StandardActivitySubcomponent create(StandardActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new StandardActivitySubcomponentImpl(arg0);
        }
    }

    /**
     * One instance per StandardActivity. It holds an ApiService provider and fifteen screen
     * builder providers, covering the cart, address, payment, order detail and order action
     * screens plus the product and dialog screens also found under HomeActivity.
     */
    private final class StandardActivitySubcomponentImpl implements StandardActivitySubcomponent {
        /**
         * Cached per StandardActivity subcomponent with SingleCheck; it backs only
         * tokenRepository.
         */
        private Provider<ApiService> apiServiceProvider;

        private Provider<CartFragmentInjector.CartFragmentInjectorBuilder> cartFragmentBuilderProvider;

        private Provider<ProductAddressBottomSheetFragmentInjector.ProductAddressBottomSheetFragmentInjectorBuilder> productAddressBottomSheetFragmentBuilderProvider;

        private Provider<CartPaymentStatusFragmentInjector.CartPaymentStatusFragmentInjectorBuilder> cartPaymentStatusFragmentBuilderProvider;

        private Provider<OrderDetailsFragmentInjector.OrderDetailsFragmentInjectorBuilder> orderDetailsFragmentBuilderProvider;

        private Provider<OrderCancelReasonFragmentInjector.OrderCancelReasonFragmentInjectorBuilder> orderCancelReasonFragmentBuilderProvider;

        private Provider<OrdersCustomerSolutionDialogFragmentInjector.OrdersCustomerSolutionDialogFragmentInjectorBuilder> ordersCustomerSolutionDialogFragmentBuilderProvider;

        private Provider<ProductFragmentInjector.ProductFragmentInjectorBuilder> productFragmentBuilderProvider;

        private Provider<SavedFragmentInjector.SavedFragmentInjectorBuilder> savedFragmentBuilderProvider;

        private Provider<SearchFragmentInjector.SearchFragmentInjectorBuilder> searchFragmentBuilderProvider;

        private Provider<NotificationFragmentInjector.NotificationFragmentInjectorBuilder> notificationFragmentBuilderProvider;

        private Provider<FilterL3MoreBottomDialogInjector.FilterL3MoreBottomDialogInjectorBuilder> filterL3MoreBottomDialogBuilderProvider;

        private Provider<SortBottomDialogFragmentInjector.SortBottomDialogFragmentInjectorBuilder> sortBottomDialogFragmentBuilderProvider;

        private Provider<ReadMoreBottomDialogInjector.ReadMoreBottomDialogInjectorBuilder> readMoreBottomDialogBuilderProvider;

        private Provider<CarouselDialogFragmentInjector.CarouselDialogFragmentInjectorBuilder> carouselDialogFragmentBuilderProvider;

        private Provider<PaymentModeSelectionFragmentInjector.PaymentModeSelectionFragmentInjectorBuilder> paymentModeSelectionFragmentBuilderProvider;

        /**
         * Makes a new TokenRepository per call; injectStandardActivity calls it once.
         */
        private TokenRepository tokenRepository() {
            return new TokenRepository(apiServiceProvider.get());
        }

        @SuppressWarnings("unchecked")
        private DispatchingAndroidInjector<Object> androidInjector() {
            // Rebuilds the 22-entry map and a new dispatching injector on each call.
            return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), ImmutableMap.of());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final StandardActivity arg0) {
            // Uses the parent's appModule and retrofitProvider, both set before any subcomponent
            // can be built.
            this.apiServiceProvider = SingleCheck.provider(ApiServiceFactory.create(appModule, retrofitProvider));
            // Builder providers for StandardActivity's screens: stateless, with a new builder on
            // each get, and read only through injectorMap.
            this.cartFragmentBuilderProvider = new Provider<CartFragmentInjector.CartFragmentInjectorBuilder>() {
              @Override
              public CartFragmentInjector.CartFragmentInjectorBuilder get() {
                return new CartFragmentInjectorBuilderImpl();
              }
            };
            this.productAddressBottomSheetFragmentBuilderProvider = new Provider<ProductAddressBottomSheetFragmentInjector.ProductAddressBottomSheetFragmentInjectorBuilder>() {
              @Override
              public ProductAddressBottomSheetFragmentInjector.ProductAddressBottomSheetFragmentInjectorBuilder get() {
                return new ProductAddressBottomSheetFragmentInjectorBuilderImpl();
              }
            };
            this.cartPaymentStatusFragmentBuilderProvider = new Provider<CartPaymentStatusFragmentInjector.CartPaymentStatusFragmentInjectorBuilder>() {
              @Override
              public CartPaymentStatusFragmentInjector.CartPaymentStatusFragmentInjectorBuilder get() {
                return new CartPaymentStatusFragmentInjectorBuilderImpl();
              }
            };
            this.orderDetailsFragmentBuilderProvider = new Provider<OrderDetailsFragmentInjector.OrderDetailsFragmentInjectorBuilder>() {
              @Override
              public OrderDetailsFragmentInjector.OrderDetailsFragmentInjectorBuilder get() {
                return new OrderDetailsFragmentInjectorBuilderImpl();
              }
            };
            this.orderCancelReasonFragmentBuilderProvider = new Provider<OrderCancelReasonFragmentInjector.OrderCancelReasonFragmentInjectorBuilder>() {
              @Override
              public OrderCancelReasonFragmentInjector.OrderCancelReasonFragmentInjectorBuilder get() {
                return new OrderCancelReasonFragmentInjectorBuilderImpl();
              }
            };
            this.ordersCustomerSolutionDialogFragmentBuilderProvider = new Provider<OrdersCustomerSolutionDialogFragmentInjector.OrdersCustomerSolutionDialogFragmentInjectorBuilder>() {
              @Override
              public OrdersCustomerSolutionDialogFragmentInjector.OrdersCustomerSolutionDialogFragmentInjectorBuilder get() {
                return new OrdersCustomerSolutionDialogFragmentInjectorBuilderImpl();
              }
            };
            this.productFragmentBuilderProvider = new Provider<ProductFragmentInjector.ProductFragmentInjectorBuilder>() {
              @Override
              public ProductFragmentInjector.ProductFragmentInjectorBuilder get() {
                return new ProductFragmentInjectorBuilderImpl();
              }
            };
            this.savedFragmentBuilderProvider = new Provider<SavedFragmentInjector.SavedFragmentInjectorBuilder>() {
              @Override
              public SavedFragmentInjector.SavedFragmentInjectorBuilder get() {
                return new SavedFragmentInjectorBuilderImpl();
              }
            };
            this.searchFragmentBuilderProvider = new Provider<SearchFragmentInjector.SearchFragmentInjectorBuilder>() {
              @Override
              public SearchFragmentInjector.SearchFragmentInjectorBuilder get() {
                return new SearchFragmentInjectorBuilderImpl();
              }
            };
            this.notificationFragmentBuilderProvider = new Provider<NotificationFragmentInjector.NotificationFragmentInjectorBuilder>() {
              @Override
              public NotificationFragmentInjector.NotificationFragmentInjectorBuilder get() {
                return new NotificationFragmentInjectorBuilderImpl();
              }
            };
            this.filterL3MoreBottomDialogBuilderProvider = new Provider<FilterL3MoreBottomDialogInjector.FilterL3MoreBottomDialogInjectorBuilder>() {
              @Override
              public FilterL3MoreBottomDialogInjector.FilterL3MoreBottomDialogInjectorBuilder get() {
                return new FilterL3MoreBottomDialogInjectorBuilderImpl();
              }
            };
            this.sortBottomDialogFragmentBuilderProvider = new Provider<SortBottomDialogFragmentInjector.SortBottomDialogFragmentInjectorBuilder>() {
              @Override
              public SortBottomDialogFragmentInjector.SortBottomDialogFragmentInjectorBuilder get() {
                return new SortBottomDialogFragmentInjectorBuilderImpl();
              }
            };
            this.readMoreBottomDialogBuilderProvider = new Provider<ReadMoreBottomDialogInjector.ReadMoreBottomDialogInjectorBuilder>() {
              @Override
              public ReadMoreBottomDialogInjector.ReadMoreBottomDialogInjectorBuilder get() {
                return new ReadMoreBottomDialogInjectorBuilderImpl();
              }
            };
            this.carouselDialogFragmentBuilderProvider = new Provider<CarouselDialogFragmentInjector.CarouselDialogFragmentInjectorBuilder>() {
              @Override
              public CarouselDialogFragmentInjector.CarouselDialogFragmentInjectorBuilder get() {
                return new CarouselDialogFragmentInjectorBuilderImpl();
              }
            };
            this.paymentModeSelectionFragmentBuilderProvider = new Provider<PaymentModeSelectionFragmentInjector.PaymentModeSelectionFragmentInjectorBuilder>() {
              @Override
              public PaymentModeSelectionFragmentInjector.PaymentModeSelectionFragmentInjectorBuilder get() {
                return new PaymentModeSelectionFragmentInjectorBuilderImpl();
              }
            };
        }

        /**
         * Sets the same three members as the other activities, but the dispatching injector passed
         * here covers StandardActivity's 22 classes.
         */
        @SuppressWarnings("unchecked")
        private StandardActivity injectStandardActivity(StandardActivity instance) {
            BaseActivity_MembersInjector.injectViewModelFactory(instance,viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectTokenRepository(instance,tokenRepository());
            // Only the classes keyed in injectorMap resolve through this injector. LoginFragment
            // and EarnFragment are absent, so injecting one here throws IllegalArgumentException.
            BaseActivity_MembersInjector.injectAndroidInjector(instance,androidInjector());
            return instance;
        }

        @SuppressWarnings("unchecked")
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
            // Worked count: seven top-level entries plus fifteen StandardActivity entries gives
            // the expected size of 22. A duplicated key would make build throw.
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(22)
                    .put(HomeActivity.class, (Provider) homeActivityBuilderProvider)
                    .put(AppLauncherActivity.class, (Provider) launcherActivityBuilderProvider)
                    .put(StandardActivity.class, (Provider) standardActivityBuilderProvider)
                    .put(ProductSizeBottomSheetFragment.class, (Provider) productSizeSheetBuilderProvider)
                    .put(OrdersFragment.class, (Provider) ordersFragmentBuilderProvider)
                    .put(BankDetailsFragment.class, (Provider) bankDetailsFragmentBuilderProvider)
                    .put(AppFirebaseMessagingService.class, (Provider) messagingServiceBuilderProvider)
                    .put(CartFragment.class, (Provider) cartFragmentBuilderProvider)
                    .put(ProductAddressBottomSheetFragment.class, (Provider) productAddressBottomSheetFragmentBuilderProvider)
                    .put(CartPaymentStatusFragment.class, (Provider) cartPaymentStatusFragmentBuilderProvider)
                    .put(OrderDetailsFragment.class, (Provider) orderDetailsFragmentBuilderProvider)
                    .put(OrderCancelReasonFragment.class, (Provider) orderCancelReasonFragmentBuilderProvider)
                    .put(OrdersCustomerSolutionDialogFragment.class, (Provider) ordersCustomerSolutionDialogFragmentBuilderProvider)
                    .put(ProductFragment.class, (Provider) productFragmentBuilderProvider)
                    .put(SavedFragment.class, (Provider) savedFragmentBuilderProvider)
                    .put(SearchFragment.class, (Provider) searchFragmentBuilderProvider)
                    .put(NotificationFragment.class, (Provider) notificationFragmentBuilderProvider)
                    .put(FilterL3MoreBottomDialog.class, (Provider) filterL3MoreBottomDialogBuilderProvider)
                    .put(SortBottomDialogFragment.class, (Provider) sortBottomDialogFragmentBuilderProvider)
                    .put(ReadMoreBottomDialog.class, (Provider) readMoreBottomDialogBuilderProvider)
                    .put(CarouselDialogFragment.class, (Provider) carouselDialogFragmentBuilderProvider)
                    .put(PaymentModeSelectionFragment.class, (Provider) paymentModeSelectionFragmentBuilderProvider).build();
        }

        @Override
        public void inject(StandardActivity arg0) {
            // Public entry point; the returned instance is discarded.
            injectStandardActivity(arg0);
        }

        private StandardActivitySubcomponentImpl(StandardActivity arg0) {
            // Wires all fifteen builder providers and the ApiService provider before inject can be
            // called.
            initialize(arg0);
        }

        /**
         * Created by cartFragmentBuilderProvider. It rejects a null CartFragment and otherwise
         * returns a fresh injector per fragment instance.
         */
        private final class CartFragmentInjectorBuilderImpl implements CartFragmentInjector.CartFragmentInjectorBuilder {
            @Override
            public CartFragmentInjector create(CartFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return new CartFragmentInjectorImpl(arg0);
            }
        }

        /**
         * CartFragment is keyed only in StandardActivity's map. Its view model factory can supply
         * CartViewModel, whose CartService is shared.
         */
        private final class CartFragmentInjectorImpl implements CartFragmentInjector {
            private CartFragmentInjectorImpl(CartFragment arg0) {}

            @SuppressWarnings("unchecked")
            private CartFragment injectCartFragment(CartFragment instance) {
                CartFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
                return instance;
            }

            @Override
            public void inject(CartFragment arg0) {
                injectCartFragment(arg0);
            }
        }

        /**
         * Address bottom sheet builder. It is reachable only through StandardActivity's injector.
         */
        private final class ProductAddressBottomSheetFragmentInjectorBuilderImpl implements ProductAddressBottomSheetFragmentInjector.ProductAddressBottomSheetFragmentInjectorBuilder {
            @Override
            public ProductAddressBottomSheetFragmentInjector create(ProductAddressBottomSheetFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return new ProductAddressBottomSheetFragmentInjectorImpl(arg0);
            }
        }

        private final class ProductAddressBottomSheetFragmentInjectorImpl implements ProductAddressBottomSheetFragmentInjector {
            @SuppressWarnings("unchecked")
            private ProductAddressBottomSheetFragmentInjectorImpl(ProductAddressBottomSheetFragment arg0) {

            }

            @SuppressWarnings("unchecked")
            private ProductAddressBottomSheetFragment injectProductAddressBottomSheetFragment(ProductAddressBottomSheetFragment instance) {
                // Sets the same shared ViewModelFactory that the cart and payment screens receive.
                ProductAddressBottomSheetFragmentMembersInjector.injectViewModelFactory(instance,viewModelFactoryProvider.get());
                return instance;
            }

            @Override
            public void inject(ProductAddressBottomSheetFragment arg0) {
                injectProductAddressBottomSheetFragment(arg0);
            }
        }

        /**
         * Payment status screen builder; null is rejected, otherwise a new injector is returned.
         */
        private final class CartPaymentStatusFragmentInjectorBuilderImpl implements CartPaymentStatusFragmentInjector.CartPaymentStatusFragmentInjectorBuilder {
            @Override
            public CartPaymentStatusFragmentInjector create(CartPaymentStatusFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return new CartPaymentStatusFragmentInjectorImpl(arg0);
            }
        }

        private final class CartPaymentStatusFragmentInjectorImpl implements CartPaymentStatusFragmentInjector {
            @SuppressWarnings("unchecked")
            private CartPaymentStatusFragmentInjectorImpl(CartPaymentStatusFragment arg0) {

            }

            @SuppressWarnings("unchecked")
            private CartPaymentStatusFragment injectCartPaymentStatusFragment(CartPaymentStatusFragment instance) {
                CartPaymentStatusFragmentMembersInjector.injectViewModelFactory(instance,viewModelFactoryProvider.get());
                return instance;
            }

            @Override
            public void inject(CartPaymentStatusFragment arg0) {
                injectCartPaymentStatusFragment(arg0);
            }
        }

        /**
         * Order details builder, keyed only under StandardActivity. OrdersFragment itself is a
         * top-level entry instead.
         */
        private final class OrderDetailsFragmentInjectorBuilderImpl implements OrderDetailsFragmentInjector.OrderDetailsFragmentInjectorBuilder {
            @Override
            public OrderDetailsFragmentInjector create(OrderDetailsFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return new OrderDetailsFragmentInjectorImpl(arg0);
            }
        }

        private final class OrderDetailsFragmentInjectorImpl implements OrderDetailsFragmentInjector {
            @SuppressWarnings("unchecked")
            private OrderDetailsFragmentInjectorImpl(OrderDetailsFragment arg0) {

            }

            @SuppressWarnings("unchecked")
            private OrderDetailsFragment injectOrderDetailsFragment(OrderDetailsFragment instance) {
                // The factory handed over here can supply both OrderViewModel and
                // OrderComplaintViewModel, which share one order repository provider.
                OrderDetailsFragmentMembersInjector.injectViewModelFactory(instance,viewModelFactoryProvider.get());
                return instance;
            }

            @Override
            public void inject(OrderDetailsFragment arg0) {
                injectOrderDetailsFragment(arg0);
            }
        }

        /**
         * Cancel reason screen builder; a null argument throws NullPointerException.
         */
        private final class OrderCancelReasonFragmentInjectorBuilderImpl implements OrderCancelReasonFragmentInjector.OrderCancelReasonFragmentInjectorBuilder {
            @Override
            public OrderCancelReasonFragmentInjector create(OrderCancelReasonFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return new OrderCancelReasonFragmentInjectorImpl(arg0);
            }
        }

        private final class OrderCancelReasonFragmentInjectorImpl implements OrderCancelReasonFragmentInjector {
            @SuppressWarnings("unchecked")
            private OrderCancelReasonFragmentInjectorImpl(OrderCancelReasonFragment arg0) {

            }

            @SuppressWarnings("unchecked")
            private OrderCancelReasonFragment injectOrderCancelReasonFragment(OrderCancelReasonFragment instance) {
                OrderCancelReasonFragmentMembersInjector.injectViewModelFactory(instance,viewModelFactoryProvider.get());
                return instance;
            }

            @Override
            public void inject(OrderCancelReasonFragment arg0) {
                injectOrderCancelReasonFragment(arg0);
            }
        }

        /**
         * Customer solution dialog builder, keyed only under StandardActivity.
         */
        private final class OrdersCustomerSolutionDialogFragmentInjectorBuilderImpl implements OrdersCustomerSolutionDialogFragmentInjector.OrdersCustomerSolutionDialogFragmentInjectorBuilder {
            @Override
            public OrdersCustomerSolutionDialogFragmentInjector create(OrdersCustomerSolutionDialogFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return new OrdersCustomerSolutionDialogFragmentInjectorImpl(arg0);
            }
        }

        private final class OrdersCustomerSolutionDialogFragmentInjectorImpl implements OrdersCustomerSolutionDialogFragmentInjector {
            @SuppressWarnings("unchecked")
            private OrdersCustomerSolutionDialogFragmentInjectorImpl(OrdersCustomerSolutionDialogFragment arg0) {

            }

            @SuppressWarnings("unchecked")
            private OrdersCustomerSolutionDialogFragment injectOrdersCustomerSolutionDialogFragment(OrdersCustomerSolutionDialogFragment instance) {
                OrdersCustomerSolutionDialogFragmentMembersInjector.injectViewModelFactory(instance,viewModelFactoryProvider.get());
                return instance;
            }

            @Override
            public void inject(OrdersCustomerSolutionDialogFragment arg0) {
                injectOrdersCustomerSolutionDialogFragment(arg0);
            }
        }

        /**
         * ProductFragment builder for the StandardActivity map. It is a separate class from
         * HomeActivity's but gives the same single injection.
         */
        private final class ProductFragmentInjectorBuilderImpl implements ProductFragmentInjector.ProductFragmentInjectorBuilder {
            @Override
            public ProductFragmentInjector create(ProductFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return new ProductFragmentInjectorImpl(arg0);
            }
        }

        private final class ProductFragmentInjectorImpl implements ProductFragmentInjector {
            @SuppressWarnings("unchecked")
            private ProductFragmentInjectorImpl(ProductFragment arg0) {

            }

            @SuppressWarnings("unchecked")
            private ProductFragment injectProductFragment(ProductFragment instance) {
                ProductListFragmentMembersInjector.injectViewModelFactory(instance,viewModelFactoryProvider.get());
                return instance;
            }

            @Override
            public void inject(ProductFragment arg0) {
                injectProductFragment(arg0);
            }
        }

        /**
         * SavedFragment builder under StandardActivity.
         */
        private final class SavedFragmentInjectorBuilderImpl implements SavedFragmentInjector.SavedFragmentInjectorBuilder {
            @Override
            public SavedFragmentInjector create(SavedFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return new SavedFragmentInjectorImpl(arg0);
            }
        }

        private final class SavedFragmentInjectorImpl implements SavedFragmentInjector {
            @SuppressWarnings("unchecked")
            private SavedFragmentInjectorImpl(SavedFragment arg0) {

            }

            @SuppressWarnings("unchecked")
            private SavedFragment injectSavedFragment(SavedFragment instance) {
                ProductListFragmentMembersInjector.injectViewModelFactory(instance,viewModelFactoryProvider.get());
                return instance;
            }

            @Override
            public void inject(SavedFragment arg0) {
                injectSavedFragment(arg0);
            }
        }

        /**
         * SearchFragment builder under StandardActivity.
         */
        private final class SearchFragmentInjectorBuilderImpl implements SearchFragmentInjector.SearchFragmentInjectorBuilder {
            @Override
            public SearchFragmentInjector create(SearchFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return new SearchFragmentInjectorImpl(arg0);
            }
        }

        private final class SearchFragmentInjectorImpl implements SearchFragmentInjector {
            @SuppressWarnings("unchecked")
            private SearchFragmentInjectorImpl(SearchFragment arg0) {

            }

            @SuppressWarnings("unchecked")
            private SearchFragment injectSearchFragment(SearchFragment instance) {
                ProductListFragmentMembersInjector.injectViewModelFactory(instance,viewModelFactoryProvider.get());
                return instance;
            }

            @Override
            public void inject(SearchFragment arg0) {
                injectSearchFragment(arg0);
            }
        }

        /**
         * NotificationFragment builder under StandardActivity.
         */
        private final class NotificationFragmentInjectorBuilderImpl implements NotificationFragmentInjector.NotificationFragmentInjectorBuilder {
            @Override
            public NotificationFragmentInjector create(NotificationFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return new NotificationFragmentInjectorImpl(arg0);
            }
        }

        private final class NotificationFragmentInjectorImpl implements NotificationFragmentInjector {
            @SuppressWarnings("unchecked")
            private NotificationFragmentInjectorImpl(NotificationFragment arg0) {

            }

            @SuppressWarnings("unchecked")
            private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
                NotificationFragmentMembersInjector.injectViewModelFactory(instance,viewModelFactoryProvider.get());
                return instance;
            }

            @Override
            public void inject(NotificationFragment arg0) {
                injectNotificationFragment(arg0);
            }
        }

        /**
         * Dialog builders under StandardActivity follow the same pattern: null check, then a fresh
         * injector that only sets the factory through ScreenFragmentMembersInjector.
         */
        private final class FilterL3MoreBottomDialogInjectorBuilderImpl implements FilterL3MoreBottomDialogInjector.FilterL3MoreBottomDialogInjectorBuilder {
            @Override
            public FilterL3MoreBottomDialogInjector create(FilterL3MoreBottomDialog arg0) {
                Preconditions.checkNotNull(arg0);
                return new FilterL3MoreBottomDialogInjectorImpl(arg0);
            }
        }

        private final class FilterL3MoreBottomDialogInjectorImpl implements FilterL3MoreBottomDialogInjector {
            @SuppressWarnings("unchecked")
            private FilterL3MoreBottomDialogInjectorImpl(FilterL3MoreBottomDialog arg0) {

            }

            @SuppressWarnings("unchecked")
            private FilterL3MoreBottomDialog injectFilterL3MoreBottomDialog(FilterL3MoreBottomDialog instance) {
                ScreenFragmentMembersInjector.injectViewModelFactory(instance,viewModelFactoryProvider.get());
                return instance;
            }

            @Override
            public void inject(FilterL3MoreBottomDialog arg0) {
                injectFilterL3MoreBottomDialog(arg0);
            }
        }

        private final class SortBottomDialogFragmentInjectorBuilderImpl implements SortBottomDialogFragmentInjector.SortBottomDialogFragmentInjectorBuilder {
            @Override
            public SortBottomDialogFragmentInjector create(SortBottomDialogFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return new SortBottomDialogFragmentInjectorImpl(arg0);
            }
        }

        private final class SortBottomDialogFragmentInjectorImpl implements SortBottomDialogFragmentInjector {
            @SuppressWarnings("unchecked")
            private SortBottomDialogFragmentInjectorImpl(SortBottomDialogFragment arg0) {

            }

            @SuppressWarnings("unchecked")
            private SortBottomDialogFragment injectSortBottomDialogFragment(SortBottomDialogFragment instance) {
                ScreenFragmentMembersInjector.injectViewModelFactory(instance,viewModelFactoryProvider.get());
                return instance;
            }

            @Override
            public void inject(SortBottomDialogFragment arg0) {
                injectSortBottomDialogFragment(arg0);
            }
        }

        private final class ReadMoreBottomDialogInjectorBuilderImpl implements ReadMoreBottomDialogInjector.ReadMoreBottomDialogInjectorBuilder {
            @Override
            public ReadMoreBottomDialogInjector create(ReadMoreBottomDialog arg0) {
                Preconditions.checkNotNull(arg0);
                return new ReadMoreBottomDialogInjectorImpl(arg0);
            }
        }

        private final class ReadMoreBottomDialogInjectorImpl implements ReadMoreBottomDialogInjector {
            @SuppressWarnings("unchecked")
            private ReadMoreBottomDialogInjectorImpl(ReadMoreBottomDialog arg0) {

            }

            @SuppressWarnings("unchecked")
            private ReadMoreBottomDialog injectReadMoreBottomDialog(ReadMoreBottomDialog instance) {
                ScreenFragmentMembersInjector.injectViewModelFactory(instance,viewModelFactoryProvider.get());
                return instance;
            }

            @Override
            public void inject(ReadMoreBottomDialog arg0) {
                injectReadMoreBottomDialog(arg0);
            }
        }

        private final class CarouselDialogFragmentInjectorBuilderImpl implements CarouselDialogFragmentInjector.CarouselDialogFragmentInjectorBuilder {
            @Override
            public CarouselDialogFragmentInjector create(CarouselDialogFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return new CarouselDialogFragmentInjectorImpl(arg0);
            }
        }

        private final class CarouselDialogFragmentInjectorImpl implements CarouselDialogFragmentInjector {
            @SuppressWarnings("unchecked")
            private CarouselDialogFragmentInjectorImpl(CarouselDialogFragment arg0) {

            }

            @SuppressWarnings("unchecked")
            private CarouselDialogFragment injectCarouselDialogFragment(CarouselDialogFragment instance) {
                ScreenFragmentMembersInjector.injectViewModelFactory(instance,viewModelFactoryProvider.get());
                return instance;
            }

            @Override
            public void inject(CarouselDialogFragment arg0) {
                injectCarouselDialogFragment(arg0);
            }
        }

        /**
         * Payment mode selection builder, the last of StandardActivity's fifteen entries.
         */
        private final class PaymentModeSelectionFragmentInjectorBuilderImpl implements PaymentModeSelectionFragmentInjector.PaymentModeSelectionFragmentInjectorBuilder {
            @Override
            public PaymentModeSelectionFragmentInjector create(PaymentModeSelectionFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return new PaymentModeSelectionFragmentInjectorImpl(arg0);
            }
        }

        private final class PaymentModeSelectionFragmentInjectorImpl implements PaymentModeSelectionFragmentInjector {
            @SuppressWarnings("unchecked")
            private PaymentModeSelectionFragmentInjectorImpl(PaymentModeSelectionFragment arg0) {

            }

            @SuppressWarnings("unchecked")
            private PaymentModeSelectionFragment injectPaymentModeSelectionFragment(PaymentModeSelectionFragment instance) {
                // Sets the same shared factory as every other screen in this component.
                PaymentModeSelectionFragmentMembersInjector.injectViewModelFactory(instance,viewModelFactoryProvider.get());
                return instance;
            }

            @Override
            public void inject(PaymentModeSelectionFragment arg0) {
                injectPaymentModeSelectionFragment(arg0);
            }
        }
    }

    /**
     * A top-level builder, so any of the three dispatching maps (application, Home, Standard) can
     * resolve ProductSizeBottomSheetFragment.
     */
    private final class ProductSizeBottomSheetFragmentSubcomponentBuilderImpl implements ProductSizeBottomSheetFragmentSubcomponent.Builder {
        @Override
        public ProductSizeBottomSheetFragmentSubcomponent create(ProductSizeBottomSheetFragment arg0) {
            // A null fragment is rejected here before a subcomponent is created.
            Preconditions.checkNotNull(arg0);
            return new ProductSizeBottomSheetFragmentSubcomponentImpl(arg0);
        }
    }

    private final class ProductSizeBottomSheetFragmentSubcomponentImpl implements ProductSizeBottomSheetFragmentSubcomponent {
        @SuppressWarnings("unchecked")
        private ProductSizeBottomSheetFragmentSubcomponentImpl(ProductSizeBottomSheetFragment arg0) {

        }

        @SuppressWarnings("unchecked")
        private ProductSizeBottomSheetFragment injectProductSizeBottomSheetFragment(ProductSizeBottomSheetFragment instance) {
            // ProductSizeBottomSheetFragment receives the shared factory through
            // ProductSizeBottomSheetFragmentMembersInjector.
            ProductSizeBottomSheetFragmentMembersInjector.injectViewModelFactory(instance,viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(ProductSizeBottomSheetFragment arg0) {
            injectProductSizeBottomSheetFragment(arg0);
        }
    }

    /**
     * OrdersFragment is a top-level entry, so it resolves through the application injector as well
     * as through each activity's map.
     */
    private final class OrdersFragmentSubcomponentBuilderImpl implements OrdersFragmentSubcomponent.Builder {
        @Override
        public OrdersFragmentSubcomponent create(OrdersFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new OrdersFragmentSubcomponentImpl(arg0);
        }
    }

    private final class OrdersFragmentSubcomponentImpl implements OrdersFragmentSubcomponent {
        @SuppressWarnings("unchecked")
        private OrdersFragmentSubcomponentImpl(OrdersFragment arg0) {

        }

        @SuppressWarnings("unchecked")
        private OrdersFragment injectOrdersFragment(OrdersFragment instance) {
            // The shared factory can supply OrderViewModel for this screen.
            OrdersFragmentMembersInjector.injectViewModelFactory(instance,viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(OrdersFragment arg0) {
            injectOrdersFragment(arg0);
        }
    }

    /**
     * BankDetailsFragment is a top-level entry as well, reachable from every dispatching injector
     * built in this component.
     */
    private final class BankDetailsFragmentSubcomponentBuilderImpl implements BankDetailsFragmentSubcomponent.Builder {
        @Override
        public BankDetailsFragmentSubcomponent create(BankDetailsFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new BankDetailsFragmentSubcomponentImpl(arg0);
        }
    }

    private final class BankDetailsFragmentSubcomponentImpl implements BankDetailsFragmentSubcomponent {
        @SuppressWarnings("unchecked")
        private BankDetailsFragmentSubcomponentImpl(BankDetailsFragment arg0) {

        }

        @SuppressWarnings("unchecked")
        private BankDetailsFragment injectBankDetailsFragment(BankDetailsFragment instance) {
            // The factory is handed over by BankDetailsFragmentFactorySetter, not a members injector. This is
            // the same shared instance every other screen gets.
            BankDetailsFragmentFactorySetter.setFactory(instance,viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(BankDetailsFragment arg0) {
            injectBankDetailsFragment(arg0);
        }
    }

    /**
     * Reached when AppFirebaseMessagingService is dispatched through any of the three maps, all of
     * which key it.
     */
    private final class MessagingServiceSubcomponentBuilderImpl implements MessagingServiceSubcomponent.Builder {
        @Override
        public MessagingServiceSubcomponent create(AppFirebaseMessagingService arg0) {
            // A null service is rejected with NullPointerException.
            Preconditions.checkNotNull(arg0);
            return new MessagingServiceSubcomponentImpl(arg0);
        }
    }

    /**
     * The only injector in this component that does not set the ViewModelFactory.
     */
    private final class MessagingServiceSubcomponentImpl implements MessagingServiceSubcomponent {
        @SuppressWarnings("unchecked")
        private MessagingServiceSubcomponentImpl(AppFirebaseMessagingService arg0) {

        }

        @SuppressWarnings("unchecked")
        private AppFirebaseMessagingService injectAppFirebaseMessagingService(AppFirebaseMessagingService instance) {
            // Each injection receives a new NotificationRepository from notificationRepository,
            // wrapping the single cached NotificationStore taken from the shared database.
            AppFirebaseMessagingService_MembersInjector.injectNotificationRepository(instance,notificationRepository());
            return instance;
        }

        @Override
        public void inject(AppFirebaseMessagingService arg0) {
            injectAppFirebaseMessagingService(arg0);
        }
    }
}
