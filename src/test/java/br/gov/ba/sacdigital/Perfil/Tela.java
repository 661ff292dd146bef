/*
 * Shared helpers for the account screens in tests. perfil logs the seed user in before building
 * the profile, since without a session the profile asks for login. abrir turns a click into the
 * screen it starts. linha lays out a list so that a row's view exists.
 */
package br.gov.ba.sacdigital.Perfil;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.testsupport.BackEnd;

import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Reads the account screens in tests: the profile as Home opens it, the screen a click opens, a
 * list's row.
 */
final class Tela {

    /**
     * Holds static helpers only, so no instance is made.
     */
    private Tela() {
    }

    /** The profile screen as the Home drawer opens it, with the seed user logged in. */
    static PerfilActivity perfil(BackEnd backEnd) {
        // The login must come before the build; otherwise the profile redirects to the login
        // screen.
        backEnd.logIn(ApplicationProvider.getApplicationContext());
        return Robolectric.buildActivity(PerfilActivity.class).setup().get();
    }

    /** Clicks the view and starts the screen it opens, with the intent it was given. */
    static <T extends Activity> T abrir(Activity tela, int botao, Class<T> destino) {
        tela.findViewById(botao).performClick();
        Intent intent = shadowOf(tela).getNextStartedActivity();
        // Fails at once if the click started some other screen.
        assertEquals(destino.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(destino, intent).setup().get();
    }

    static View linha(RecyclerView lista, int posicao) {
        // The list is measured at an exact width of 1080 and an unspecified height, so every row
        // is bound and laid out; a view holder for the position can then be found.
        lista.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        lista.layout(0, 0, 1080, lista.getMeasuredHeight());
        return lista.findViewHolderForAdapterPosition(posicao).itemView;
    }
}
