/*
 * Maps the views of the activity_cadastro_manager_fragment layout onto typed fields, with a
 * RelativeLayout as the root. The inflate methods build the tree from
 * R.layout.activity_cadastro_manager_fragment and pass it to bind. bind looks up 20 child views by
 * ID and constructs the binding only if every one of them is present. Callers then reach the
 * Button, ImageView, layout containers, ScrollView and TextViews through the public final fields,
 * and the whole tree through getRoot.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

/**
 * Each instance holds the root plus 20 view references found once in bind; since all of them are
 * final, a binding cannot be pointed at a newly inflated tree.
 */
public final class ActivityCadastroManagerFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ImageView rather than Button, so only View and ImageView methods are available on it;
   * btOk is the only Button field.
   */
  @NonNull
  public final ImageView btCadastrar;

  @NonNull
  public final Button btOk;

  @NonNull
  public final FrameLayout cadastroContent;

  @NonNull
  public final LinearLayout llCadastrar;

  /**
   * Despite the ll prefix this is a RelativeLayout, like rlFooter and rlMsgSucesso; code that
   * casts it to LinearLayout would fail at runtime.
   */
  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final LinearLayout llSair;

  @NonNull
  public final LinearLayout llSalvar;

  @NonNull
  public final LinearLayout llVoltar;

  /**
   * A plain android.widget.ScrollView, whatever its ID suggests.
   */
  @NonNull
  public final ScrollView nestedScroll;

  @NonNull
  public final RelativeLayout rlFooter;

  @NonNull
  public final RelativeLayout rlMsgSucesso;

  /**
   * step01 to step05 are five separate TextView fields found through R.id.step_01 to R.id.step_05,
   * not a collection, so code that walks the steps must name each one.
   */
  @NonNull
  public final TextView step01;

  @NonNull
  public final TextView step02;

  @NonNull
  public final TextView step03;

  @NonNull
  public final TextView step04;

  @NonNull
  public final TextView step05;

  @NonNull
  public final TextView stepLabel;

  @NonNull
  public final LinearLayout steps;

  @NonNull
  public final TextView tvInformativo;

  @NonNull
  public final TextView tvSucesso;

  /**
   * Private; bind calls it only after all 20 lookups have succeeded.
   */
  private ActivityCadastroManagerFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btCadastrar, @NonNull Button btOk, @NonNull FrameLayout cadastroContent,
      @NonNull LinearLayout llCadastrar, @NonNull RelativeLayout llHeader,
      @NonNull LinearLayout llSair, @NonNull LinearLayout llSalvar, @NonNull LinearLayout llVoltar,
      @NonNull ScrollView nestedScroll, @NonNull RelativeLayout rlFooter,
      @NonNull RelativeLayout rlMsgSucesso, @NonNull TextView step01, @NonNull TextView step02,
      @NonNull TextView step03, @NonNull TextView step04, @NonNull TextView step05,
      @NonNull TextView stepLabel, @NonNull LinearLayout steps, @NonNull TextView tvInformativo,
      @NonNull TextView tvSucesso) {
    this.rootView = rootView;
    this.btCadastrar = btCadastrar;
    this.btOk = btOk;
    this.cadastroContent = cadastroContent;
    this.llCadastrar = llCadastrar;
    this.llHeader = llHeader;
    this.llSair = llSair;
    this.llSalvar = llSalvar;
    this.llVoltar = llVoltar;
    this.nestedScroll = nestedScroll;
    this.rlFooter = rlFooter;
    this.rlMsgSucesso = rlMsgSucesso;
    this.step01 = step01;
    this.step02 = step02;
    this.step03 = step03;
    this.step04 = step04;
    this.step05 = step05;
    this.stepLabel = stepLabel;
    this.steps = steps;
    this.tvInformativo = tvInformativo;
    this.tvSucesso = tvSucesso;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCadastroManagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCadastroManagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case, so root is the RelativeLayout from the layout rather
    // than the parent; attaching, when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.activity_cadastro_manager_fragment, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCadastroManagerFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // Each break exits with id naming the view that failed. With bt_cadastrar, bt_ok and
    // cadastro_content present but ll_cadastrar absent, the message names ll_cadastrar and the
    // other 16 lookups never run.
    missingId: {
      id = R.id.bt_cadastrar;
      ImageView btCadastrar = ViewBindings.findChildViewById(rootView, id);
      if (btCadastrar == null) {
        break missingId;
      }

      id = R.id.bt_ok;
      Button btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.cadastro_content;
      FrameLayout cadastroContent = ViewBindings.findChildViewById(rootView, id);
      if (cadastroContent == null) {
        break missingId;
      }

      id = R.id.ll_cadastrar;
      LinearLayout llCadastrar = ViewBindings.findChildViewById(rootView, id);
      if (llCadastrar == null) {
        break missingId;
      }

      id = R.id.ll_header;
      RelativeLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_sair;
      LinearLayout llSair = ViewBindings.findChildViewById(rootView, id);
      if (llSair == null) {
        break missingId;
      }

      id = R.id.ll_salvar;
      LinearLayout llSalvar = ViewBindings.findChildViewById(rootView, id);
      if (llSalvar == null) {
        break missingId;
      }

      id = R.id.ll_voltar;
      LinearLayout llVoltar = ViewBindings.findChildViewById(rootView, id);
      if (llVoltar == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      ScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rl_footer;
      RelativeLayout rlFooter = ViewBindings.findChildViewById(rootView, id);
      if (rlFooter == null) {
        break missingId;
      }

      id = R.id.rl_msg_sucesso;
      RelativeLayout rlMsgSucesso = ViewBindings.findChildViewById(rootView, id);
      if (rlMsgSucesso == null) {
        break missingId;
      }

      // The five step views are checked one after another, so if step_03 is missing the exception
      // names step_03 even when step_04 and step_05 are missing too.
      id = R.id.step_01;
      TextView step01 = ViewBindings.findChildViewById(rootView, id);
      if (step01 == null) {
        break missingId;
      }

      id = R.id.step_02;
      TextView step02 = ViewBindings.findChildViewById(rootView, id);
      if (step02 == null) {
        break missingId;
      }

      id = R.id.step_03;
      TextView step03 = ViewBindings.findChildViewById(rootView, id);
      if (step03 == null) {
        break missingId;
      }

      id = R.id.step_04;
      TextView step04 = ViewBindings.findChildViewById(rootView, id);
      if (step04 == null) {
        break missingId;
      }

      id = R.id.step_05;
      TextView step05 = ViewBindings.findChildViewById(rootView, id);
      if (step05 == null) {
        break missingId;
      }

      id = R.id.step_label;
      TextView stepLabel = ViewBindings.findChildViewById(rootView, id);
      if (stepLabel == null) {
        break missingId;
      }

      id = R.id.steps;
      LinearLayout steps = ViewBindings.findChildViewById(rootView, id);
      if (steps == null) {
        break missingId;
      }

      id = R.id.tv_informativo;
      TextView tvInformativo = ViewBindings.findChildViewById(rootView, id);
      if (tvInformativo == null) {
        break missingId;
      }

      id = R.id.tv_sucesso;
      TextView tvSucesso = ViewBindings.findChildViewById(rootView, id);
      if (tvSucesso == null) {
        break missingId;
      }

      // Raises ClassCastException here if the layout root is not a RelativeLayout.
      return new ActivityCadastroManagerFragmentBinding((RelativeLayout) rootView, btCadastrar,
          btOk, cadastroContent, llCadastrar, llHeader, llSair, llSalvar, llVoltar, nestedScroll,
          rlFooter, rlMsgSucesso, step01, step02, step03, step04, step05, stepLabel, steps,
          tvInformativo, tvSucesso);
    }
    // Resolves the numeric ID to its resource name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
