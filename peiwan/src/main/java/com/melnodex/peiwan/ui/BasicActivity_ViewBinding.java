/*
 * Wires BasicActivity to its layout. Each annotated field is assigned the matching view found
 * under the window's decor view. The back icon, save text, birthday row and hometown row get click
 * listeners that forward to onViewClicked. Those four views are also kept in fields so unbind can
 * detach their listeners; unbind then clears every assigned field and runs the superclass unbind
 * last.
 */
package com.melnodex.peiwan.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;

public class BasicActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private BasicActivity target;

  private View returnimView;
  private View preservationView;
  private View birthdayRlView;
  private View hometownRlView;

  /**
   * Uses the activity's decor view as the root for every lookup, so the content view must already
   * be set.
   */
  public BasicActivity_ViewBinding(BasicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BasicActivity_ViewBinding(final BasicActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing view is reported with this description; castView then checks that the view has the
    // expected type.
    view = Utils.findRequiredView(source, R.id.returnim, "field 'returnim' and method 'onViewClicked'");
    target.returnim = Utils.castView(view, R.id.returnim, "field 'returnim'", ImageView.class);
    returnimView = view;
    // Debounced listener: extra taps that arrive before the first has been handled are dropped, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only looked up and cast, not stored here.
    target.titlename = Utils.findRequiredViewAsType(source, R.id.titlename, "field 'titlename'", TextView.class);
    view = Utils.findRequiredView(source, R.id.preservation, "field 'preservation' and method 'onViewClicked'");
    target.preservation = Utils.castView(view, R.id.preservation, "field 'preservation'", TextView.class);
    preservationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'gender'", TextView.class);
    target.genderRl = Utils.findRequiredViewAsType(source, R.id.gender_rl, "field 'genderRl'", RelativeLayout.class);
    target.birthdayConstellation = Utils.findRequiredViewAsType(source, R.id.birthday_constellation, "field 'birthdayConstellation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.birthday_rl, "field 'birthdayRl' and method 'onViewClicked'");
    target.birthdayRl = Utils.castView(view, R.id.birthday_rl, "field 'birthdayRl'", RelativeLayout.class);
    birthdayRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'cityTv'", TextView.class);
    target.idtv = Utils.findRequiredViewAsType(source, R.id.idtv, "field 'idtv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hometown_rl, "field 'hometownRl' and method 'onViewClicked'");
    target.hometownRl = Utils.castView(view, R.id.hometown_rl, "field 'hometownRl'", RelativeLayout.class);
    hometownRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.usernameEd = Utils.findRequiredViewAsType(source, R.id.username_ed, "field 'usernameEd'", EditText.class);
  }

  @Override
  public void unbind() {
    BasicActivity target = this.target;
    // A second unbind is rejected rather than clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnim = null;
    target.titlename = null;
    target.preservation = null;
    target.gender = null;
    target.genderRl = null;
    target.birthdayConstellation = null;
    target.birthdayRl = null;
    target.cityTv = null;
    target.idtv = null;
    target.hometownRl = null;
    target.usernameEd = null;

    // Listeners come off the stored views so those views stop pointing back to the activity.
    returnimView.setOnClickListener(null);
    returnimView = null;
    preservationView.setOnClickListener(null);
    preservationView = null;
    birthdayRlView.setOnClickListener(null);
    birthdayRlView = null;
    hometownRlView.setOnClickListener(null);
    hometownRlView = null;

    // Superclass bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
