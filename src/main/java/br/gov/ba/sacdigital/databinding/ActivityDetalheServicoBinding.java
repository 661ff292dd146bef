/*
 * Gives other code direct field access to the views of the activity_detalhe_servico layout. A
 * caller either inflates that layout through one of the two inflate methods, both of which end in
 * bind, or passes an already inflated root straight to bind. bind looks up every required child id
 * in turn. Only when all of them are found does it call the private constructor, which stores them
 * in public final fields. The first missing id ends the walk with an exception that names it. The
 * root must be a CoordinatorLayout, and getRoot hands back that same object.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so a
 * binding always reflects the one view tree it was built from and cannot be pointed at another.
 */
public final class ActivityDetalheServicoBinding implements ViewBinding {
  /**
   * This is the inflated layout root that getRoot returns. The public coordinator field below
   * refers to this same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btAgendar;

  @NonNull
  public final Button btVerPostos;

  @NonNull
  public final CheckBox checkboxFavoritar;

  @NonNull
  public final CardView containerInfoAdicional;

  /**
   * Unlike the other fields, this one is not found by an id lookup. bind sets it by casting
   * rootView, so coordinator == getRoot() always holds.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppBarLayout detalheAppbar;

  @NonNull
  public final Toolbar detalheToolbar;

  @NonNull
  public final TextView docTitle;

  /**
   * This field is typed as plain View, as is servico further down. Code that needs a subclass's
   * methods on either one has to cast it itself.
   */
  @NonNull
  public final View headerServico;

  @NonNull
  public final ImageView icClock;

  @NonNull
  public final ImageButton imgBtDocMais;

  @NonNull
  public final ImageButton imgBtInfoMais;

  @NonNull
  public final ImageButton imgBtTaxasMultasMais;

  @NonNull
  public final ImageView imgServico;

  @NonNull
  public final ImageView imgTipoMobile;

  @NonNull
  public final ImageView imgTipoPresencial;

  @NonNull
  public final ImageView imgTipoVideo;

  @NonNull
  public final ImageView imgTipoWeb;

  @NonNull
  public final ImageView imgWarning;

  @NonNull
  public final TextView infoAdicionalTitle;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llButtons2;

  @NonNull
  public final LinearLayout llDescricoes;

  @NonNull
  public final LinearLayout llDocsNece;

  @NonNull
  public final LinearLayout llInformacoes;

  @NonNull
  public final LinearLayout llRelafioncados;

  @NonNull
  public final LinearLayout llSatisfactionSurvey;

  @NonNull
  public final LinearLayout llTaxasMultas;

  @NonNull
  public final LottieAnimationView negativeAnimation;

  @NonNull
  public final NestedScrollView nestedScrollDetalhe;

  @NonNull
  public final LottieAnimationView positiveAnimation;

  @NonNull
  public final ProgressBar progressDetalhe;

  @NonNull
  public final RecyclerView recyclerRelacionados;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final View servico;

  @NonNull
  public final CardView servicoDetalhes;

  @NonNull
  public final CardView servicoSobre;

  @NonNull
  public final TextView taxasTitle;

  @NonNull
  public final LinearLayout tipoAtendimento;

  @NonNull
  public final TextView tvDocumentosCont;

  @NonNull
  public final TextView tvEmptyRelacionados;

  @NonNull
  public final TextView tvPrazo;

  @NonNull
  public final TextView tvServicoDesc;

  @NonNull
  public final TextView tvTaxas;

  @NonNull
  public final TextView tvTitulo;

  @NonNull
  public final TextView tvTxtInfoAdicionais;

  @NonNull
  public final TextView tvTxtInfoTaxasMultas;

  /**
   * bind is the only caller, and it passes every view already checked for null. The parameter
   * order must match the argument order in bind's constructor call. Adding a view therefore means
   * adding a field, a parameter, an assignment and a lookup together.
   */
  private ActivityDetalheServicoBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btAgendar,
      @NonNull Button btVerPostos, @NonNull CheckBox checkboxFavoritar,
      @NonNull CardView containerInfoAdicional, @NonNull CoordinatorLayout coordinator,
      @NonNull AppBarLayout detalheAppbar, @NonNull Toolbar detalheToolbar,
      @NonNull TextView docTitle, @NonNull View headerServico, @NonNull ImageView icClock,
      @NonNull ImageButton imgBtDocMais, @NonNull ImageButton imgBtInfoMais,
      @NonNull ImageButton imgBtTaxasMultasMais, @NonNull ImageView imgServico,
      @NonNull ImageView imgTipoMobile, @NonNull ImageView imgTipoPresencial,
      @NonNull ImageView imgTipoVideo, @NonNull ImageView imgTipoWeb,
      @NonNull ImageView imgWarning, @NonNull TextView infoAdicionalTitle,
      @NonNull LinearLayout llButtons, @NonNull LinearLayout llButtons2,
      @NonNull LinearLayout llDescricoes, @NonNull LinearLayout llDocsNece,
      @NonNull LinearLayout llInformacoes, @NonNull LinearLayout llRelafioncados,
      @NonNull LinearLayout llSatisfactionSurvey, @NonNull LinearLayout llTaxasMultas,
      @NonNull LottieAnimationView negativeAnimation, @NonNull NestedScrollView nestedScrollDetalhe,
      @NonNull LottieAnimationView positiveAnimation, @NonNull ProgressBar progressDetalhe,
      @NonNull RecyclerView recyclerRelacionados, @NonNull RelativeLayout rlItem,
      @NonNull View servico, @NonNull CardView servicoDetalhes, @NonNull CardView servicoSobre,
      @NonNull TextView taxasTitle, @NonNull LinearLayout tipoAtendimento,
      @NonNull TextView tvDocumentosCont, @NonNull TextView tvEmptyRelacionados,
      @NonNull TextView tvPrazo, @NonNull TextView tvServicoDesc, @NonNull TextView tvTaxas,
      @NonNull TextView tvTitulo, @NonNull TextView tvTxtInfoAdicionais,
      @NonNull TextView tvTxtInfoTaxasMultas) {
    this.rootView = rootView;
    this.btAgendar = btAgendar;
    this.btVerPostos = btVerPostos;
    this.checkboxFavoritar = checkboxFavoritar;
    this.containerInfoAdicional = containerInfoAdicional;
    this.coordinator = coordinator;
    this.detalheAppbar = detalheAppbar;
    this.detalheToolbar = detalheToolbar;
    this.docTitle = docTitle;
    this.headerServico = headerServico;
    this.icClock = icClock;
    this.imgBtDocMais = imgBtDocMais;
    this.imgBtInfoMais = imgBtInfoMais;
    this.imgBtTaxasMultasMais = imgBtTaxasMultasMais;
    this.imgServico = imgServico;
    this.imgTipoMobile = imgTipoMobile;
    this.imgTipoPresencial = imgTipoPresencial;
    this.imgTipoVideo = imgTipoVideo;
    this.imgTipoWeb = imgTipoWeb;
    this.imgWarning = imgWarning;
    this.infoAdicionalTitle = infoAdicionalTitle;
    this.llButtons = llButtons;
    this.llButtons2 = llButtons2;
    this.llDescricoes = llDescricoes;
    this.llDocsNece = llDocsNece;
    this.llInformacoes = llInformacoes;
    this.llRelafioncados = llRelafioncados;
    this.llSatisfactionSurvey = llSatisfactionSurvey;
    this.llTaxasMultas = llTaxasMultas;
    this.negativeAnimation = negativeAnimation;
    this.nestedScrollDetalhe = nestedScrollDetalhe;
    this.positiveAnimation = positiveAnimation;
    this.progressDetalhe = progressDetalhe;
    this.recyclerRelacionados = recyclerRelacionados;
    this.rlItem = rlItem;
    this.servico = servico;
    this.servicoDetalhes = servicoDetalhes;
    this.servicoSobre = servicoSobre;
    this.taxasTitle = taxasTitle;
    this.tipoAtendimento = tipoAtendimento;
    this.tvDocumentosCont = tvDocumentosCont;
    this.tvEmptyRelacionados = tvEmptyRelacionados;
    this.tvPrazo = tvPrazo;
    this.tvServicoDesc = tvServicoDesc;
    this.tvTaxas = tvTaxas;
    this.tvTitulo = tvTitulo;
    this.tvTxtInfoAdicionais = tvTxtInfoAdicionais;
    this.tvTxtInfoTaxasMultas = tvTxtInfoTaxasMultas;
  }

  /**
   * The return type is narrowed from View to CoordinatorLayout, so callers get the layout type
   * without a cast while still meeting the ViewBinding contract.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated with no parent. By LayoutInflater's usual rules, the root element's own
   * layout_ attributes are therefore not turned into LayoutParams.
   */
  @NonNull
  public static ActivityDetalheServicoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. When it is false, parent may be null and
   * serves only as the source of LayoutParams for the inflated root.
   */
  @NonNull
  public static ActivityDetalheServicoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when the caller asked to attach. With true, LayoutInflater would return
    // the parent instead of the inflated root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.activity_detalhe_servico, parent, false);
    // Attachment is done by hand here. If attachToParent is true and parent is null, addView
    // throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before bind runs, so if bind throws, the root stays attached
    // even though no binding is returned.
    return bind(root);
  }

  /**
   * Lookups run in alphabetical order of id name, and the coordinator cast sits where that name
   * would fall. Only the first failure is reported. For example, if bt_agendar and tv_titulo are
   * both absent, the message names bt_agendar and tv_titulo is never checked. If the root is also
   * not a CoordinatorLayout, the missing bt_agendar is still reported first, because its lookup
   * comes before the cast.
   */
  @NonNull
  public static ActivityDetalheServicoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Every null check breaks out of this labeled block to the throw below it. The block cannot
    // fall through normally because it ends in a return, so reaching the throw always means some
    // lookup failed.
    missingId: {
      // findChildViewById is generic, and the local variable's type decides the cast. A view that
      // has this id but a different class fails with a ClassCastException at the assignment, not
      // through the null branch.
      id = R.id.bt_agendar;
      Button btAgendar = ViewBindings.findChildViewById(rootView, id);
      if (btAgendar == null) {
        break missingId;
      }

      id = R.id.bt_ver_postos;
      Button btVerPostos = ViewBindings.findChildViewById(rootView, id);
      if (btVerPostos == null) {
        break missingId;
      }

      id = R.id.checkbox_favoritar;
      CheckBox checkboxFavoritar = ViewBindings.findChildViewById(rootView, id);
      if (checkboxFavoritar == null) {
        break missingId;
      }

      id = R.id.container_info_adicional;
      CardView containerInfoAdicional = ViewBindings.findChildViewById(rootView, id);
      if (containerInfoAdicional == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a CoordinatorLayout. Because it
      // runs after the first four lookups, a missing id among those four is still reported with
      // the clearer message.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.detalhe_appbar;
      AppBarLayout detalheAppbar = ViewBindings.findChildViewById(rootView, id);
      if (detalheAppbar == null) {
        break missingId;
      }

      id = R.id.detalhe_toolbar;
      Toolbar detalheToolbar = ViewBindings.findChildViewById(rootView, id);
      if (detalheToolbar == null) {
        break missingId;
      }

      id = R.id.doc_title;
      TextView docTitle = ViewBindings.findChildViewById(rootView, id);
      if (docTitle == null) {
        break missingId;
      }

      id = R.id.header_servico;
      View headerServico = ViewBindings.findChildViewById(rootView, id);
      if (headerServico == null) {
        break missingId;
      }

      id = R.id.ic_clock;
      ImageView icClock = ViewBindings.findChildViewById(rootView, id);
      if (icClock == null) {
        break missingId;
      }

      id = R.id.img_bt_doc_mais;
      ImageButton imgBtDocMais = ViewBindings.findChildViewById(rootView, id);
      if (imgBtDocMais == null) {
        break missingId;
      }

      id = R.id.img_bt_info_mais;
      ImageButton imgBtInfoMais = ViewBindings.findChildViewById(rootView, id);
      if (imgBtInfoMais == null) {
        break missingId;
      }

      id = R.id.img_bt_taxas_multas_mais;
      ImageButton imgBtTaxasMultasMais = ViewBindings.findChildViewById(rootView, id);
      if (imgBtTaxasMultasMais == null) {
        break missingId;
      }

      id = R.id.img_servico;
      ImageView imgServico = ViewBindings.findChildViewById(rootView, id);
      if (imgServico == null) {
        break missingId;
      }

      id = R.id.img_tipo_mobile;
      ImageView imgTipoMobile = ViewBindings.findChildViewById(rootView, id);
      if (imgTipoMobile == null) {
        break missingId;
      }

      id = R.id.img_tipo_presencial;
      ImageView imgTipoPresencial = ViewBindings.findChildViewById(rootView, id);
      if (imgTipoPresencial == null) {
        break missingId;
      }

      id = R.id.img_tipo_video;
      ImageView imgTipoVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgTipoVideo == null) {
        break missingId;
      }

      id = R.id.img_tipo_web;
      ImageView imgTipoWeb = ViewBindings.findChildViewById(rootView, id);
      if (imgTipoWeb == null) {
        break missingId;
      }

      id = R.id.img_warning;
      ImageView imgWarning = ViewBindings.findChildViewById(rootView, id);
      if (imgWarning == null) {
        break missingId;
      }

      id = R.id.info_adicional_title;
      TextView infoAdicionalTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoAdicionalTitle == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.ll_buttons2;
      LinearLayout llButtons2 = ViewBindings.findChildViewById(rootView, id);
      if (llButtons2 == null) {
        break missingId;
      }

      id = R.id.ll_descricoes;
      LinearLayout llDescricoes = ViewBindings.findChildViewById(rootView, id);
      if (llDescricoes == null) {
        break missingId;
      }

      id = R.id.ll_docs_nece;
      LinearLayout llDocsNece = ViewBindings.findChildViewById(rootView, id);
      if (llDocsNece == null) {
        break missingId;
      }

      id = R.id.ll_informacoes;
      LinearLayout llInformacoes = ViewBindings.findChildViewById(rootView, id);
      if (llInformacoes == null) {
        break missingId;
      }

      id = R.id.ll_relafioncados;
      LinearLayout llRelafioncados = ViewBindings.findChildViewById(rootView, id);
      if (llRelafioncados == null) {
        break missingId;
      }

      id = R.id.ll_satisfaction_survey;
      LinearLayout llSatisfactionSurvey = ViewBindings.findChildViewById(rootView, id);
      if (llSatisfactionSurvey == null) {
        break missingId;
      }

      id = R.id.ll_taxas_multas;
      LinearLayout llTaxasMultas = ViewBindings.findChildViewById(rootView, id);
      if (llTaxasMultas == null) {
        break missingId;
      }

      id = R.id.negative_animation;
      LottieAnimationView negativeAnimation = ViewBindings.findChildViewById(rootView, id);
      if (negativeAnimation == null) {
        break missingId;
      }

      id = R.id.nestedScroll_detalhe;
      NestedScrollView nestedScrollDetalhe = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollDetalhe == null) {
        break missingId;
      }

      id = R.id.positive_animation;
      LottieAnimationView positiveAnimation = ViewBindings.findChildViewById(rootView, id);
      if (positiveAnimation == null) {
        break missingId;
      }

      id = R.id.progress_detalhe;
      ProgressBar progressDetalhe = ViewBindings.findChildViewById(rootView, id);
      if (progressDetalhe == null) {
        break missingId;
      }

      id = R.id.recycler_relacionados;
      RecyclerView recyclerRelacionados = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRelacionados == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.servico;
      View servico = ViewBindings.findChildViewById(rootView, id);
      if (servico == null) {
        break missingId;
      }

      id = R.id.servico_detalhes;
      CardView servicoDetalhes = ViewBindings.findChildViewById(rootView, id);
      if (servicoDetalhes == null) {
        break missingId;
      }

      id = R.id.servico_sobre;
      CardView servicoSobre = ViewBindings.findChildViewById(rootView, id);
      if (servicoSobre == null) {
        break missingId;
      }

      id = R.id.taxas_title;
      TextView taxasTitle = ViewBindings.findChildViewById(rootView, id);
      if (taxasTitle == null) {
        break missingId;
      }

      id = R.id.tipo_atendimento;
      LinearLayout tipoAtendimento = ViewBindings.findChildViewById(rootView, id);
      if (tipoAtendimento == null) {
        break missingId;
      }

      id = R.id.tv_documentos_cont;
      TextView tvDocumentosCont = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentosCont == null) {
        break missingId;
      }

      id = R.id.tv_empty_relacionados;
      TextView tvEmptyRelacionados = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyRelacionados == null) {
        break missingId;
      }

      id = R.id.tv_prazo;
      TextView tvPrazo = ViewBindings.findChildViewById(rootView, id);
      if (tvPrazo == null) {
        break missingId;
      }

      id = R.id.tv_servico_desc;
      TextView tvServicoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvServicoDesc == null) {
        break missingId;
      }

      id = R.id.tv_taxas;
      TextView tvTaxas = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxas == null) {
        break missingId;
      }

      id = R.id.tv_titulo;
      TextView tvTitulo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitulo == null) {
        break missingId;
      }

      id = R.id.tv_txt_info_adicionais;
      TextView tvTxtInfoAdicionais = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtInfoAdicionais == null) {
        break missingId;
      }

      id = R.id.tv_txt_info_taxas_multas;
      TextView tvTxtInfoTaxasMultas = ViewBindings.findChildViewById(rootView, id);
      // This is the last check. Past it, every local passed to the constructor is known to be
      // non-null.
      if (tvTxtInfoTaxasMultas == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field. This yields the same object as
      // coordinator, so both fields share one reference.
      return new ActivityDetalheServicoBinding((CoordinatorLayout) rootView, btAgendar, btVerPostos,
          checkboxFavoritar, containerInfoAdicional, coordinator, detalheAppbar, detalheToolbar,
          docTitle, headerServico, icClock, imgBtDocMais, imgBtInfoMais, imgBtTaxasMultasMais,
          imgServico, imgTipoMobile, imgTipoPresencial, imgTipoVideo, imgTipoWeb, imgWarning,
          infoAdicionalTitle, llButtons, llButtons2, llDescricoes, llDocsNece, llInformacoes,
          llRelafioncados, llSatisfactionSurvey, llTaxasMultas, negativeAnimation,
          nestedScrollDetalhe, positiveAnimation, progressDetalhe, recyclerRelacionados, rlItem,
          servico, servicoDetalhes, servicoSobre, taxasTitle, tipoAtendimento, tvDocumentosCont,
          tvEmptyRelacionados, tvPrazo, tvServicoDesc, tvTaxas, tvTitulo, tvTxtInfoAdicionais,
          tvTxtInfoTaxasMultas);
    }
    // id still holds the value from the lookup that failed. getResourceName turns it into the
    // "package:id/entry" form, for example ending in "id/bt_agendar", which makes the failing view
    // identifiable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Rather than returning null, bind signals the missing view with a NullPointerException, so
    // callers can rely on any binding they receive being complete.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
