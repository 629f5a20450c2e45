/*
 * Builds a translucent full-screen alert dialog from one inflated layout whose title, message and
 * three buttons start hidden and appear only when a chained setter fills them. Every button setter
 * goes through setButton, which shows the button, sets its text and optional width, and wraps the
 * listener so the dialog dismisses before it runs; the dismissOnClick=false overloads then replace
 * that wrapper with the bare listener. show() sizes and dims the window, and moves the negative
 * button right when no positive button is visible. Static helpers turn network error codes into
 * messages and show them in an OK-only dialog.
 */
package com.zenlefen.fittobe.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.databinding.DialogAlertBinding;
import com.zenlefen.fittobe.network.response.RestApiResponse;
import com.zenlefen.fittobe.ui.login.LoginActivity;
import com.zenlefen.fittobe.util.UIUtils;

import retrofit2.HttpException;

public class FDialog extends Dialog {
  /**
   * Generated binding for the dialog layout; every setter reads and changes views through it.
   */
  DialogAlertBinding binding;

  /**
   * The only way to get an instance, since the constructor is private; callers chain setters and
   * finish with show().
   */
  public static FDialog create(Context context) {
    return new FDialog(context);
  }

  private FDialog(Context context) {
    // The translucent no-title fullscreen theme removes the platform frame; show() later narrows
    // the window and adds dimming.
    super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
    binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_alert, null, false);
    setContentView(binding.getRoot());
    // Hide every optional part, so a dialog shows only what the chained setters turn on.
    binding.dialogTitle.setVisibility(View.GONE);
    binding.dialogMessage.setVisibility(View.GONE);
    binding.dialogBtnPositive.setVisibility(View.GONE);
    binding.dialogBtnNegative.setVisibility(View.GONE);
    binding.dialogBtnNeutral.setVisibility(View.GONE);
  }

  public FDialog setTitle(String title, boolean alignCenter) {
    binding.dialogTitle.setVisibility(View.VISIBLE);
    binding.dialogTitle.setText(title);
    // alignCenter only decides whether the title divider is shown; the title text is visible
    // either way.
    binding.dividerTitle.setVisibility(alignCenter ? View.VISIBLE : View.GONE);
    return this;
  }

  public FDialog setTitle(String title) {
    return setTitle(title, false);
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
  }

  public FDialog setMessage(String message) {
    binding.dialogMessage.setVisibility(View.VISIBLE);
    binding.dialogMessage.setText(message);
    return this;
  }

  public FDialog setMessage(SpannableStringBuilder message) {
    binding.dialogMessage.setVisibility(View.VISIBLE);
    binding.dialogMessage.setText(message);
    return this;
  }

  /**
   * Resolves the string resource and uses the String overload, which also makes the message
   * visible.
   */
  public FDialog setMessage(int resId) {
    return setMessage(getContext().getString(resId));
  }


  public FDialog setPositveButton(String text, int width, View.OnClickListener listener) {
    setButton(binding.dialogBtnPositive, text, width, listener);
    return this;
  }

  public FDialog setPositveButtonColor(int color) {
    binding.dialogBtnPositive.setTextColor(color);
    return this;
  }

  public FDialog setPositiveButtonBlackTextColor() {
    return setPositveButtonColor(getContext().getResources().getColor(R.color.text));
  }

  public FDialog setPositveButton(String text, View.OnClickListener listener) {
    setButton(binding.dialogBtnPositive, text, null, listener);
    return this;
  }

  public FDialog setPositiveButton(int resId, View.OnClickListener listener) {
    return setPositveButton(getContext().getString(resId), listener);
  }

  public FDialog setPositiveButton(int resId, boolean dismissOnClick, View.OnClickListener listener) {
    return setPositiveButton(getContext().getString(resId), dismissOnClick, listener);
  }

  public Button getPositiveButton() {
    return binding.dialogBtnPositive;
  }

  public FDialog setPositiveButton(String text, boolean dismissOnClick, View.OnClickListener listener) {
    setPositveButton(text, listener);
    // setPositveButton first installs the dismiss-then-call wrapper. When dismissOnClick is false,
    // the wrapper is replaced by the bare listener, so the dialog stays open and the caller must
    // dismiss it.
    if (!dismissOnClick) binding.dialogBtnPositive.setOnClickListener(listener);;
    return this;
  }

  public FDialog setNegativeButton(String text, int width, View.OnClickListener listener) {
    setButton(binding.dialogBtnNegative, text, width, listener);
    return this;
  }

  public FDialog setNegativeButton(String text, View.OnClickListener listener) {
    setButton(binding.dialogBtnNegative, text, null, listener);
    return this;
  }

  public FDialog setNegativeButton(int resId, View.OnClickListener listener) {
    setButton(binding.dialogBtnNegative, getContext().getString(resId), null, listener);
    return this;
  }

  public FDialog setNegativeButton(int resId, boolean dismissOnClick, View.OnClickListener listener) {
    setButton(binding.dialogBtnNegative, getContext().getString(resId), null, listener);
    // Same replacement as for the positive button: with dismissOnClick false, a click no longer
    // dismisses.
    if (!dismissOnClick) binding.dialogBtnNegative.setOnClickListener(listener);;
    return this;
  }

  public FDialog setNegativeButton(String text, boolean dismissOnClick, View.OnClickListener listener) {
    setButton(binding.dialogBtnNegative, text, null, listener);
    if (!dismissOnClick) binding.dialogBtnNegative.setOnClickListener(listener);;
    return this;
  }

  public FDialog setNeutralButton(String text, int width, View.OnClickListener listener) {
    setButton(binding.dialogBtnNeutral, text, width, listener);
    return this;
  }

  public FDialog setNeutralButton(String text, View.OnClickListener listener) {
    setButton(binding.dialogBtnNeutral, text, null, listener);
    return this;
  }

  public FDialog setNeutralButton(int resId, View.OnClickListener listener) {
    setNeutralButton(getContext().getString(resId), listener);
    return this;
  }

  public FDialog setNeutralButton(int resId, boolean dismissOnClick, View.OnClickListener listener) {
    setNeutralButton(getContext().getString(resId), dismissOnClick, listener);
    return this;
  }

  public FDialog setNeutralButton(String text, boolean dismissOnClick, View.OnClickListener listener) {
    setNeutralButton(text, listener);
    if (!dismissOnClick) binding.dialogBtnNeutral.setOnClickListener(listener);;
    return this;
  }

  public FDialog setOkButton() {
    return setOkButton(null);
  }

  public FDialog setOkButton(View.OnClickListener listener) {
    // OK uses the negative button slot with a fixed 64dp width, and show() pins it to the right
    // edge when no positive button is visible. A null listener leaves a button that only
    // dismisses.
    setButton(binding.dialogBtnNegative, getContext().getString(R.string.ok), (int) UIUtils.dpToPx(getContext(), 64), listener);
    return this;
  }

  public FDialog setOkButton(boolean dismissOnClick, View.OnClickListener listener) {
    setButton(binding.dialogBtnNegative, getContext().getString(R.string.ok), (int) UIUtils.dpToPx(getContext(), 64), listener);
    if (!dismissOnClick) binding.dialogBtnNegative.setOnClickListener(listener);;
    return this;
  }

  public FDialog showYesNoButton(View.OnClickListener yesListener) {
    // A null listener makes No a plain dismiss; Yes gets the text color resource and dismisses
    // before yesListener runs.
    setNegativeButton(getContext().getString(R.string.no), null);
    setPositveButtonColor(getContext().getResources().getColor(R.color.text));
    setPositveButton(getContext().getString(R.string.yes), yesListener);
    return this;
  }



  /**
   * Shared by every button setter. A non-null width replaces the layout params with a fresh
   * RelativeLayout one of that width and full parent height, which carries none of the layout's
   * rules; a null width keeps the existing params.
   */
  private void setButton(Button button, String text, Integer buttonWidth, View.OnClickListener listener) {
    if (buttonWidth != null) {
      RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(buttonWidth, ViewGroup.LayoutParams.MATCH_PARENT);
      button.setLayoutParams(lp);
    }
    button.setVisibility(View.VISIBLE);
    button.setText(text);
    // dismiss() is called before the caller's listener, and a null listener just dismisses.
    button.setOnClickListener(v -> {
      dismiss();
      if (listener != null) listener.onClick(v);
    });
  }




  @Override
  public void show() {
    // Window width is the screen width minus 25dp per side. For example, a 1080px screen at
    // density 3 gives 75px padding and a 930px window. The height wraps the content.
    int padding = UIUtils.dpToIntPx(getContext(), 25);
    WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
    layoutParams.width = getContext().getResources().getDisplayMetrics().widthPixels - (padding * 2);
    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    // Assignment replaces all existing window flags with FLAG_DIM_BEHIND, and dimAmount 0.6
    // darkens what is behind the dialog.
    layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
    layoutParams.dimAmount = 0.6f;
    getWindow().setAttributes(layoutParams);

    // With no positive button, the negative button (which setOkButton also uses) is pinned to the
    // parent's right edge.
    if (binding.dialogBtnPositive.getVisibility() != View.VISIBLE) {
      RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.dialogBtnNegative.getLayoutParams();
      lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
      binding.dialogBtnNegative.setLayoutParams(lp);
    }

    super.show();
  }



  public static void showNetworkDialog(Context context, int err, Throwable t) {
    showNetworkDialog(context, err, t, null);
  }

  public static void showNetworkDialog(Context context, int err, Throwable  t, boolean showLoginPage) {
    showNetworkDialog(context, err, t, null, showLoginPage);
  }

  /**
   * Defaults showLoginPage to true, so a 401 leads to the login page.
   */
  public static void showNetworkDialog(Context context, int err, Throwable t, View.OnClickListener listener) {
    showNetworkDialog(context, err, t, listener, true);
  }

  /**
   * Builds the message from the error code, then shows an OK-only dialog whose button dismisses
   * and then runs the chosen listener.
   */
  public static void showNetworkDialog(Context context, int err, Throwable t, View.OnClickListener listener, boolean showLoginPage) {
    String message = getNetworkErrorMessage(context, err, t);

    View.OnClickListener clickListener = listener;

    // 401: session expired, optionally go back to the login page
    if (err == 401 && showLoginPage) {
      // The caller's listener is replaced, not chained. NEW_TASK with CLEAR_TASK starts
      // LoginActivity as the only activity in a fresh task, which also lets a non-activity context
      // start it.
      Intent intent = new Intent(context, LoginActivity.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      clickListener = v -> context.startActivity(intent);
    }

    create(context)
        .setMessage(message)
        .setOkButton(clickListener)
        .show();
  }

  /**
   * Maps a ResponseStatus code to a string resource. For HTTP_ERROR, t must be an HttpException or
   * the cast throws; for any unlisted code, t must be non-null, and its message, which may be
   * null, is returned.
   */
  public static String getNetworkErrorMessage(Context context, int err, Throwable t) {
    switch (err) {
      case RestApiResponse.ResponseStatus.RESPONSE_ERROR:
        return context.getString(R.string.err_response);
      case RestApiResponse.ResponseStatus.RESPONSE_NULL:
        return context.getString(R.string.err_response_null);
      case RestApiResponse.ResponseStatus.HTTP_ERROR:
        // HTTP error codes come with an HttpException
        HttpException httpException = (HttpException) t;
        String message = context.getString(R.string.err_http);
        httpException.code();
        return message;
      case RestApiResponse.ResponseStatus.SERVER_CONNECTION_ERROR:
      case RestApiResponse.ResponseStatus.SOCKET_TIMEOUT_ERROR:
        return context.getString(R.string.err_server_connection);
      case RestApiResponse.ResponseStatus.UNKNOWN_HOST_ERROR:
      case RestApiResponse.ResponseStatus.NETWORK_CONNECTION_ERROR:
        return context.getString(R.string.err_network_connection);
      case RestApiResponse.ResponseStatus.RESPONSE_EXPIRED_ACCESS_TOKEN:
        return context.getString(R.string.err_session_expire);
      default:
        return t.getMessage();
    }
  }

  /**
   * Passes a WindowManager.LayoutParams soft input mode straight to the window, e.g. to resize the
   * dialog for the keyboard.
   */
  public FDialog setWindowSoftInputMode(int mode) {
    getWindow().setSoftInputMode(mode);
    return this;
  }

  /**
   * Appends to the second custom container on every call; unlike the handler overload, it neither
   * hides the message nor returns the dialog.
   */
  public void setCustomView(View customView) {
    binding.customView2.addView(customView);
  }

  /**
   * Hides the message, then inflates the handler's layout into the view stub, binds it, and hands
   * the binding and this dialog to setup(). Once the stub has been inflated, getViewStub() gives
   * null, so later calls leave the view as it is and skip setup().
   */
  public <T extends ViewDataBinding> FDialog setCustomView(FDialog.CustomViewHandler<T> customViewHandler) {
    binding.dialogMessage.setVisibility(View.GONE);
    ViewStub stub = binding.customView.getViewStub();
    if (stub != null) {
      stub.setLayoutResource(customViewHandler.getLayoutResourceId());
      T viewBinding = DataBindingUtil.bind(stub.inflate());
      customViewHandler.setup(viewBinding, this);
    }
    return this;
  }

  /**
   * Supplies the layout for setCustomView and configures its binding after inflation; setup()
   * receives the dialog, so it can, for example, set buttons.
   */
  public interface CustomViewHandler<T extends ViewDataBinding> {
    int getLayoutResourceId();
    void setup(T viewBinding, FDialog dialog);
  }
}
