/*
 * Hosts the Compose UI: the splash screen is installed before super.onCreate, edge-to-edge drawing
 * is enabled, the themed navigation host becomes the content, and a pre-draw listener is attached
 * to the content view.
 */
package br.gov.ba.sacdigital.presentation

import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import org.koin.android.ext.android.get
import unnamed.ContentPreDrawListener
import unnamed.MainViewModel
import unnamed.zn

class MainActivity() : zn() {
    /**
     * The synchronized lazy fetches the view model from Koin once, on the first read of viewModel,
     * even across threads.
     */
    private val viewModelLazy: Lazy<MainViewModel> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<MainViewModel>() }
    val viewModel: MainViewModel by viewModelLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        // Handle the splash screen transition.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            SoftwareAppCartaoDigitalTheme {
                SacDigitalNavHost.Principal()
            }
        }

        // Splash screen pre-draw hook on the content view
        val content: View = findViewById(android.R.id.content)
        content.viewTreeObserver.addOnPreDrawListener(
            ContentPreDrawListener(this@MainActivity, content)
        )
    }

    // State is saved only across configuration changes
    override fun onSaveInstanceState(outState: Bundle) {
        // Outside a configuration change super is skipped, so view hierarchy state never reaches
        // the bundle.
        if (isChangingConfigurations) {
            super.onSaveInstanceState(outState)
        }
    }
}
