/*
 * Static helpers over Robolectric's shadows. doMenu builds a fresh HomeActivity, taps a drawer
 * item and pops the activity that tap started. The dialog helpers always act on ShadowDialog's
 * latest dialog, that is, whichever dialog the test opened last. dialogo waits through
 * BackEnd.await until that dialog shows the given view, so call it before mensagem or confirmar
 * when the dialog opens asynchronously.
 */
package br.gov.ba.sacdigital.testsupport;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import br.gov.ba.sacdigital.Home.HomeActivity;
import br.gov.ba.sacdigital.R;

import com.google.android.material.navigation.NavigationView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Steps the screens' tests share: a Home drawer entry, the app's custom dialogs, a view's text.
 */
public final class Telas {

    private Telas() {
    }

    /** Opens Home as the splash does, taps the drawer entry and returns the intent it starts. */
    public static Intent doMenu(int item) {
        // setup drives the new activity through creation up to resumed, so the drawer and its menu
        // exist before the tap.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((NavigationView) home.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(item, 0);
        // Null when the tap started no activity; the intent is also taken off the shadow's queue,
        // so a second call returns the next one.
        return shadowOf(home).getNextStartedActivity();
    }

    /** The latest dialog, once it shows and holds the view (a DialogCustom holds R.id.tv_msg). */
    public static Dialog dialogo(int id) {
        // All three checks are needed: there may be no dialog yet, it may not be showing yet, or
        // it may not hold the view yet.
        BackEnd.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** The message of the latest DialogCustom (respbuilder/util), or null when none is up. */
    public static String mensagem() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when there is no dialog, when the latest one has been dismissed, or when it has no
        // tv_msg view.
        View msg = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.tv_msg);
        return msg == null ? null : texto(msg);
    }

    /** Taps the positive button of the latest DialogCustom. */
    public static void confirmar() {
        // Does not wait and does not check: a missing dialog or a missing bt_positive throws
        // NullPointerException, so use it after dialogo.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_positive).performClick();
    }

    public static String texto(Activity activity, int id) {
        return texto(activity.findViewById(id));
    }

    public static String texto(View view) {
        // Any TextView subclass works, such as a Button or an EditText; any other view throws
        // ClassCastException.
        return ((TextView) view).getText().toString();
    }
}
