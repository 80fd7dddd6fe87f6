/*
 * Declares the abstract binding for a registration screen. A subclass constructor supplies the
 * button, three edit fields, two images and a hint text, which stay fixed for the binding's life,
 * and the subclass implements setViewModel.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.register.RegisterViewModel;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button registerButton;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final ImageView eyeImage;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final TextView hintText;

  @Bindable
  protected RegisterViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observables the subclass can
   * register; the view arguments are stored as given.
   */
  protected ActivityRegisterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button registerButton, EditText phoneEdit, EditText passwordEdit, EditText codeEdit,
      ImageView eyeImage, ImageView clearImage, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.registerButton = registerButton;
    this.phoneEdit = phoneEdit;
    this.passwordEdit = passwordEdit;
    this.codeEdit = codeEdit;
    this.eyeImage = eyeImage;
    this.clearImage = clearImage;
    this.hintText = hintText;
  }

  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);
}
