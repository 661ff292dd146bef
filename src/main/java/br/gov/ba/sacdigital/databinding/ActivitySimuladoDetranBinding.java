/*
 * Binds the views of the activity_simulado_detran layout to typed, final fields, so callers reach
 * its thirteen child views without their own lookups and casts. Callers either inflate the layout
 * with one of the two inflate methods, which both end in bind, or pass an already inflated root
 * straight to bind. bind looks up every child by id under that root and builds the instance only
 * when all of them are found. Otherwise it throws a NullPointerException that names the first
 * missing id. A built instance holds only these view references, and none of them is ever
 * reassigned.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import br.gov.ba.sacdigital.R;

public final class ActivitySimuladoDetranBinding implements ViewBinding {
    /**
     * Kept private and returned only through getRoot. It is typed LinearLayout because bind casts
     * the root to that type before constructing.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field is final and is set once by the constructor. After a successful bind,
     * none of them is null.
     */
    @NonNull
    public final ImageButton btAvancar;

    @NonNull
    public final ImageButton btConcluir;

    @NonNull
    public final ImageButton btReiniciar;

    @NonNull
    public final LinearLayout btSimuladoHabilitacao;

    @NonNull
    public final LinearLayout btSimuladoRenovacao;

    @NonNull
    public final ImageButton btVoltar;

    @NonNull
    public final FrameLayout fmTimer;

    @NonNull
    public final LinearLayout llListSimulados;

    @NonNull
    public final LinearLayout llSimulado;

    @NonNull
    public final Toolbar toolbarSimulado;

    @NonNull
    public final TextView tvProgresso;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final ViewPager viewPagerSimulado;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found.
     */
    private ActivitySimuladoDetranBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton btAvancar, @NonNull ImageButton btConcluir,
            @NonNull ImageButton btReiniciar, @NonNull LinearLayout btSimuladoHabilitacao,
            @NonNull LinearLayout btSimuladoRenovacao, @NonNull ImageButton btVoltar,
            @NonNull FrameLayout fmTimer, @NonNull LinearLayout llListSimulados,
            @NonNull LinearLayout llSimulado, @NonNull Toolbar toolbarSimulado,
            @NonNull TextView tvProgresso, @NonNull TextView tvTime,
            @NonNull ViewPager viewPagerSimulado) {
        this.rootView = rootView;
        this.btAvancar = btAvancar;
        this.btConcluir = btConcluir;
        this.btReiniciar = btReiniciar;
        this.btSimuladoHabilitacao = btSimuladoHabilitacao;
        this.btSimuladoRenovacao = btSimuladoRenovacao;
        this.btVoltar = btVoltar;
        this.fmTimer = fmTimer;
        this.llListSimulados = llListSimulados;
        this.llSimulado = llSimulado;
        this.toolbarSimulado = toolbarSimulado;
        this.tvProgresso = tvProgresso;
        this.tvTime = tvTime;
        this.viewPagerSimulado = viewPagerSimulado;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere. The caller must place getRoot() itself.
     */
    @NonNull
    public static ActivitySimuladoDetranBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySimuladoDetranBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent.
        // A non-null parent still lets the inflater build fitting layout params for it, and the
        // root is added by hand below only when asked.
        View root = inflater.inflate(R.layout.activity_simulado_detran, parent, false);
        // When attachToParent is true, parent must be non-null, or parent.addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySimuladoDetranBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
        int id;
        // Each lookup stores its id before searching, so after a break, id still holds the view
        // that was missing. Lookups run in field order, so only the first missing view is
        // reported; for example, if both bt_voltar and tv_time are absent, bt_voltar is named.
        missingId: {
            id = R.id.bt_avancar;
            // findChildViewById is generic, so the cast to ImageButton happens on this assignment.
            // A view with this id but of another type throws ClassCastException here rather than
            // breaking to the error below.
            ImageButton btAvancar = ViewBindings.findChildViewById(rootView, id);
            if (btAvancar == null) {
                break missingId;
            }

            id = R.id.bt_concluir;
            ImageButton btConcluir = ViewBindings.findChildViewById(rootView, id);
            if (btConcluir == null) {
                break missingId;
            }

            id = R.id.bt_reiniciar;
            ImageButton btReiniciar = ViewBindings.findChildViewById(rootView, id);
            if (btReiniciar == null) {
                break missingId;
            }

            id = R.id.bt_simulado_habilitacao;
            LinearLayout btSimuladoHabilitacao = ViewBindings.findChildViewById(rootView, id);
            if (btSimuladoHabilitacao == null) {
                break missingId;
            }

            id = R.id.bt_simulado_renovacao;
            LinearLayout btSimuladoRenovacao = ViewBindings.findChildViewById(rootView, id);
            if (btSimuladoRenovacao == null) {
                break missingId;
            }

            id = R.id.bt_voltar;
            ImageButton btVoltar = ViewBindings.findChildViewById(rootView, id);
            if (btVoltar == null) {
                break missingId;
            }

            id = R.id.fm_timer;
            FrameLayout fmTimer = ViewBindings.findChildViewById(rootView, id);
            if (fmTimer == null) {
                break missingId;
            }

            id = R.id.ll_list_simulados;
            LinearLayout llListSimulados = ViewBindings.findChildViewById(rootView, id);
            if (llListSimulados == null) {
                break missingId;
            }

            id = R.id.ll_simulado;
            LinearLayout llSimulado = ViewBindings.findChildViewById(rootView, id);
            if (llSimulado == null) {
                break missingId;
            }

            id = R.id.toolbar_simulado;
            Toolbar toolbarSimulado = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSimulado == null) {
                break missingId;
            }

            id = R.id.tv_progresso;
            TextView tvProgresso = ViewBindings.findChildViewById(rootView, id);
            if (tvProgresso == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.viewPagerSimulado;
            ViewPager viewPagerSimulado = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerSimulado == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeed. The cast requires the root to be a
            // LinearLayout, and any other root type passed to bind throws ClassCastException at
            // this point.
            return new ActivitySimuladoDetranBinding((LinearLayout) rootView, btAvancar, btConcluir,
                    btReiniciar, btSimuladoHabilitacao, btSimuladoRenovacao, btVoltar, fmTimer,
                    llListSimulados, llSimulado, toolbarSimulado, tvProgresso, tvTime,
                    viewPagerSimulado);
        }
        // getResourceName turns the integer id into its qualified resource name, so a missing
        // bt_voltar is reported by a name ending in id/bt_voltar instead of by a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
