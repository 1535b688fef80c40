/*
 * Holds the progress bar, the title bar's own binding and the web view for the web page screen.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBindingBase extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final IncludeTitleBinding titleBar;

  @NonNull
  public final WebView webView;

  public WebViewBindingBase(Object _bindingComponent, View _root, ProgressBar progressBar,
      IncludeTitleBinding titleBar, WebView webView) {
    // Zero observed local fields are reserved, so no field changes reach the subclass.
    super(_bindingComponent, _root, 0);
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.webView = webView;
  }
}
