/*
 * Hosts the password-recovery flow as a sequence of fragments in one frame, with a shared loading
 * overlay. The first fragment depends on the PASSWORD_EXPIRED extra. Later steps are swapped in
 * through changeFragment onto the back stack, and each recovery fragment receives this activity as
 * its listener when attached.
 */
package br.gov.ba.sacdigital.Login.AlterarSenha;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import br.gov.ba.sacdigital.Login.AlterarSenha.Fragmentos.AlterarSenha.AlterarSenhaFragment;
import br.gov.ba.sacdigital.Login.AlterarSenha.Fragmentos.PreencherCodigo.PreencherCodigoFragment;
import br.gov.ba.sacdigital.Login.AlterarSenha.Fragmentos.RecuperarComplemento.RecuperacaoComplementFragment;
import br.gov.ba.sacdigital.Login.AlterarSenha.Fragmentos.RequisitarRecuperacao.RequisitarRecuperacaoFragment;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.util.BaseActivity;

public class RecuperarSenha extends BaseActivity implements IRecuperarSenhaListener {

    private Toolbar toolbar;
    private ConstraintLayout loadingView;
    private FrameLayout frameLayout;
    private boolean isSenhaExpirada;
    private String oldPassword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recuperar_senha);

        isSenhaExpirada = getIntent().getBooleanExtra("PASSWORD_EXPIRED", false);
        // getStringExtra returns null when the extra is absent, which replaces the empty default.
        oldPassword = getIntent().getStringExtra("oldPassword");

        setupBar();
        setupViews();
    }

    private void setupBar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(getString(R.string.recover_password_activity_label));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void setupViews() {
        loadingView = findViewById(R.id.recover_loading_view);
        frameLayout = findViewById(R.id.recover_frame);

        Fragment fragment;
        // An expired password skips the request step and opens the change form directly, passing
        // the flag and the old password as arguments.
        if (isSenhaExpirada) {
            fragment = new AlterarSenhaFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("PASSWORD_EXPIRED", isSenhaExpirada);
            bundle.putString("oldPassword", oldPassword);
            fragment.setArguments(bundle);
        } else {
            fragment = new RequisitarRecuperacaoFragment();
        }

        // After recreation the framework restores the existing fragment in the frame, so adding
        // one only when the frame is empty avoids stacking a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.recover_frame) == null)
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.recover_frame, fragment)
                    .commitAllowingStateLoss();
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);

        if (fragment instanceof RequisitarRecuperacaoFragment)
            ((RequisitarRecuperacaoFragment) fragment).setListener(this);
        if (fragment instanceof RecuperacaoComplementFragment)
            ((RecuperacaoComplementFragment) fragment).setListener(this);
        if (fragment instanceof PreencherCodigoFragment)
            ((PreencherCodigoFragment) fragment).setListener(this);
        if (fragment instanceof AlterarSenhaFragment)
            ((AlterarSenhaFragment) fragment).setListener(this);
    }

    @Override
    public void showLoadingAnimation(boolean value) {
        // Making the overlay clickable while it is visible lets it absorb touches meant for the
        // form beneath it.
        loadingView.setClickable(value);
        if (value) {
            loadingView.setVisibility(View.VISIBLE);
        } else {
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        // Back first steps through the fragments added by changeFragment. Only the first fragment,
        // which is never on the back stack, lets back leave the activity.
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void changeFragment(int frameLayoutId, Fragment fragment) {
        // addToBackStack lets back or pop return to the previous step. commitAllowingStateLoss
        // avoids an exception when this is called after the activity's state has been saved.
        getSupportFragmentManager().beginTransaction().replace(frameLayoutId, fragment).addToBackStack(null).commitAllowingStateLoss();
    }

    @Override
    public void pop() {
        // Does the same as one back step, but never finishes the activity when the stack is empty.
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void finishFlow() {
        finish();
    }
}
