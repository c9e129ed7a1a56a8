/*
 * Holds the body profile form's birth, height and weight inputs and its action button, and
 * declares setBodyViewModel for the concrete binding to implement. The radio group, radio buttons,
 * toolbar and other views passed to the constructor are dropped after the super call.
 */
package app.binding.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

import app.body.viewmodel.BodyViewModel;

/**
 * Abstract binding of the body profile form: keeps the three inputs, the action button and the
 * bound BodyViewModel; the other views passed in are not stored.
 */
public abstract class ProfileBaseBinding extends ViewDataBinding {

    public final AppCompatEditText birthInput;
    public final AppCompatEditText heightInput;
    public final AppCompatButton actionButton;
    public final AppCompatEditText weightInput;

    /**
     * Stays null until a subclass assigns it; nothing in this class sets it.
     */
    protected BodyViewModel mViewModel;

    /**
     * Only four of the seventeen views are stored, so the gender RadioGroup and its buttons are
     * not reachable through this binding.
     */
    protected ProfileBaseBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout adContainer, AppCompatEditText birthInput, ConstraintLayout layout1, RadioGroup genderGroup, AppCompatEditText heightInput, ConstraintLayout layout2, AppCompatButton actionButton, AppCompatEditText weightInput, ConstraintLayout layout3, AutoInsetView insetView, RadioButton radio1, RadioButton radio2, AppCompatTextView text1, AppCompatTextView titleView, TextToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.birthInput = birthInput;
        this.heightInput = heightInput;
        this.actionButton = actionButton;
        this.weightInput = weightInput;
    }

    /**
     * Each concrete binding decides how the given BodyViewModel reaches mViewModel and the views.
     */
    public abstract void setBodyViewModel(BodyViewModel viewModel);
}
