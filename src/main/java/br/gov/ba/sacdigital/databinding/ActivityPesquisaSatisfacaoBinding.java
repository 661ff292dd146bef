/*
 * Binds the activity_pesquisa_satisfacao layout to sixteen view fields under a RelativeLayout
 * root: an app bar and toolbar, a RatingBar, five TextViews nota1 to nota5, a Spinner, an
 * EditText, a send button and three LinearLayouts. inflate builds the tree and passes its top view
 * to bind. bind resolves fifteen of these by id and takes rlLogin from the root itself. A missing
 * id makes bind throw a NullPointerException naming it; otherwise the private constructor stores
 * every view, so rootView and rlLogin hold the same object.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityPesquisaSatisfacaoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout avaliacaoAcessibilidade;

  @NonNull
  public final Button btnEnviar;

  @NonNull
  public final EditText descricao;

  @NonNull
  public final LinearLayout linha;

  @NonNull
  public final LinearLayout llLogin;

  /**
   * nota1 to nota5 are five separate required TextViews, each found under its own id, nota_1 to
   * nota_5.
   */
  @NonNull
  public final TextView nota1;

  @NonNull
  public final TextView nota2;

  @NonNull
  public final TextView nota3;

  @NonNull
  public final TextView nota4;

  @NonNull
  public final TextView nota5;

  @NonNull
  public final RatingBar rating;

  /**
   * Refers to the same RelativeLayout as rootView, so changes made through either field affect one
   * view.
   */
  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Toolbar toolbarPesquisaAvaliacao;

  @NonNull
  public final TextView txt02;

  /**
   * bind supplies the root twice: once as rootView and once as rlLogin.
   */
  private ActivityPesquisaSatisfacaoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout avaliacaoAcessibilidade,
      @NonNull Button btnEnviar, @NonNull EditText descricao, @NonNull LinearLayout linha,
      @NonNull LinearLayout llLogin, @NonNull TextView nota1, @NonNull TextView nota2,
      @NonNull TextView nota3, @NonNull TextView nota4, @NonNull TextView nota5,
      @NonNull RatingBar rating, @NonNull RelativeLayout rlLogin, @NonNull Spinner spinner,
      @NonNull Toolbar toolbarPesquisaAvaliacao, @NonNull TextView txt02) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.avaliacaoAcessibilidade = avaliacaoAcessibilidade;
    this.btnEnviar = btnEnviar;
    this.descricao = descricao;
    this.linha = linha;
    this.llLogin = llLogin;
    this.nota1 = nota1;
    this.nota2 = nota2;
    this.nota3 = nota3;
    this.nota4 = nota4;
    this.nota5 = nota5;
    this.rating = rating;
    this.rlLogin = rlLogin;
    this.spinner = spinner;
    this.toolbarPesquisaAvaliacao = toolbarPesquisaAvaliacao;
    this.txt02 = txt02;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPesquisaSatisfacaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPesquisaSatisfacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own top view, not parent, which bind needs in order to
    // take rl_login from it. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_pesquisa_satisfacao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPesquisaSatisfacaoBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // id is assigned before each search, so a break reports the first absent view. rl_login has no
    // lookup and can never be the one named.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.avaliacaoAcessibilidade;
      LinearLayout avaliacaoAcessibilidade = ViewBindings.findChildViewById(rootView, id);
      if (avaliacaoAcessibilidade == null) {
        break missingId;
      }

      id = R.id.btn_enviar;
      Button btnEnviar = ViewBindings.findChildViewById(rootView, id);
      if (btnEnviar == null) {
        break missingId;
      }

      id = R.id.descricao;
      EditText descricao = ViewBindings.findChildViewById(rootView, id);
      if (descricao == null) {
        break missingId;
      }

      id = R.id.linha;
      LinearLayout linha = ViewBindings.findChildViewById(rootView, id);
      if (linha == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.nota_1;
      TextView nota1 = ViewBindings.findChildViewById(rootView, id);
      if (nota1 == null) {
        break missingId;
      }

      id = R.id.nota_2;
      TextView nota2 = ViewBindings.findChildViewById(rootView, id);
      if (nota2 == null) {
        break missingId;
      }

      id = R.id.nota_3;
      TextView nota3 = ViewBindings.findChildViewById(rootView, id);
      if (nota3 == null) {
        break missingId;
      }

      id = R.id.nota_4;
      TextView nota4 = ViewBindings.findChildViewById(rootView, id);
      if (nota4 == null) {
        break missingId;
      }

      id = R.id.nota_5;
      TextView nota5 = ViewBindings.findChildViewById(rootView, id);
      if (nota5 == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      // rl_login is the root view itself.
      RelativeLayout rlLogin = (RelativeLayout) rootView;

      // The earlier cast to RelativeLayout has already run, so a root of another type fails there
      // with a ClassCastException before spinner is looked up. id still holds rating's id until
      // this line resets it.
      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.toolbar_pesquisa_avaliacao;
      Toolbar toolbarPesquisaAvaliacao = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPesquisaAvaliacao == null) {
        break missingId;
      }

      id = R.id.txt_02;
      TextView txt02 = ViewBindings.findChildViewById(rootView, id);
      if (txt02 == null) {
        break missingId;
      }

      // This second cast acts on the view already cast for rlLogin, so it succeeds whenever
      // execution gets this far.
      return new ActivityPesquisaSatisfacaoBinding((RelativeLayout) rootView, appBar,
          avaliacaoAcessibilidade, btnEnviar, descricao, linha, llLogin, nota1, nota2, nota3, nota4,
          nota5, rating, rlLogin, spinner, toolbarPesquisaAvaliacao, txt02);
    }
    // With spinner absent, for example, the message ends in id/spinner, because id was set to
    // R.id.spinner just before the failed search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
