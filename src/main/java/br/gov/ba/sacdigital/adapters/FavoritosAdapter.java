/*
 * Binds a list of Servico items into favorite-service rows for a RecyclerView, each showing a
 * title, an icon tinted with the service color, platform badges and a favorite checkbox. Toggling
 * the checkbox sends a favorite or unfavorite request through RetrofitConection, reports the
 * outcome through ServicoOnClick and puts the box back on failure. Three adapter-wide flags
 * coordinate this: carregado mutes the checkbox listeners while a row is being bound,
 * favoritandoServer allows one request at a time and blocks replaceData meanwhile, and
 * isFavoriteCheckboxError makes the listener skip the change caused by a programmatic revert.
 * animateTo updates the list in place with removals, then additions, then moves.
 */
package br.gov.ba.sacdigital.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.ba.sacdigital.API.RetrofitConection;
import br.gov.ba.sacdigital.FilaAtendimento.FilaAtendimentoActivity;
import br.gov.ba.sacdigital.Login.LoginActivity;
import br.gov.ba.sacdigital.Models.Categoria;
import br.gov.ba.sacdigital.Models.Servico;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.util.Funcoes;
import br.gov.ba.sacdigital.util.SharedUtil;

import com.bumptech.glide.Glide;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.google.gson.JsonElement;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FavoritosAdapter extends RecyclerView.Adapter<FavoritosAdapter.MyViewHolder> {

    /**
     * Backing list that the callbacks index by position; it is changed in place by the favorite
     * callbacks and the animateTo helpers, or swapped by replaceData and setMlista.
     */
    private List<Servico> mlista;
    private Context c;
    private LayoutInflater mLayoutInflater;
    /**
     * Default row layout; the four-argument constructor overrides it, and any layout used must
     * contain every id that MyViewHolder looks up.
     */
    private int layout_item = R.layout.item_favorito;
    private ServicoOnClick servicoOnClick;
    /**
     * Highest position already animated; startAnimation only fades in rows beyond it, so scrolling
     * back up does not replay the effect. Starting at -1 lets position 0 animate.
     */
    private int lastPosition = -1;
    /**
     * Shared by all rows, not kept per holder: false while onBindViewHolder runs, so the
     * setChecked call that restores a recycled row's state does nothing in the listeners.
     */
    private boolean carregado = false;
    /**
     * True while a favorite or unfavorite request is in flight; a second toggle is rejected and
     * replaceData is ignored until the callback clears it.
     */
    private boolean favoritandoServer = false;
    /**
     * Set just before code calls setChecked to undo a change; the listener sees it, clears it and
     * returns, so the revert does not start a new request.
     */
    private boolean isFavoriteCheckboxError = false;
    /**
     * Set by showTurorial and used up by the next bind of position 0.
     */
    private boolean initTutorial = false;
    /**
     * Computed once per adapter, so each icon URL is this base followed by "icon_<icone>.png".
     */
    private final String categoryIconBasePath;

    public FavoritosAdapter(Context context, List<Servico> lista, ServicoOnClick servicoOnClick) {

        this.mlista = lista;
        this.c = context;
        mLayoutInflater = (android.view.LayoutInflater) c.getSystemService(c.LAYOUT_INFLATER_SERVICE);
        this.servicoOnClick = servicoOnClick;
        this.categoryIconBasePath = buildCategoryIconBasePath(context);
    }

    public FavoritosAdapter(Context context, List<Servico> lista, int layout_item, ServicoOnClick servicoOnClick) {

        this.mlista = lista;
        this.c = context;
        this.layout_item = layout_item;
        mLayoutInflater = (android.view.LayoutInflater) c.getSystemService(c.LAYOUT_INFLATER_SERVICE);
        this.servicoOnClick = servicoOnClick;
        this.categoryIconBasePath = buildCategoryIconBasePath(context);
    }

    /**
     * Appends servico to the end of mlista; position is used only for notifyItemInserted.
     */
    public void addListaItem(Servico servico, int position) {
        mlista.add(servico);
        notifyItemInserted(position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(layout_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        Servico servico = mlista.get(position);
        // Cleared first so the setChecked calls further down in this bind do not trigger favoritar
        // or desfavoritar; set back to true as the last step.
        carregado = false;

        holder.tv_titulo.setText(servico.getTitulo());

        // The checkbox is visible only when the level-1 session token has a non-empty access
        // token.
        if (!SharedUtil.getTokenSessioN1(c).getAccess_token().equals("")) {
            holder.checkbox_favoritar.setVisibility(View.VISIBLE);
        } else {
            holder.checkbox_favoritar.setVisibility(View.GONE);
        }


        // With an icon name, the remote png is loaded through Glide and both the icon and the left
        // strip are tinted with getCor; Color.parseColor throws IllegalArgumentException if that
        // string is not a recognised color.
        if (servico.getIcone() != null && !servico.getIcone().equals("")) {
            Glide.with(c).load(buildIconUrl(servico)).into(holder.img_servico);
            holder.img_servico.setColorFilter(Color.parseColor(servico.getCor()));
            holder.view_left.setBackgroundColor(Color.parseColor(servico.getCor()));
        } else {
            // A recycled holder may still have a pending Glide load and a tint from an earlier
            // row, so both are cleared before the local fallback icon and color from Categoria are
            // set.
            Glide.with(c).clear(holder.img_servico);
            holder.img_servico.clearColorFilter();
            int resourceId = Categoria.getIcon("DIR");
            holder.img_servico.setImageDrawable(c.getResources().getDrawable(resourceId));
            holder.view_left.setBackgroundColor(c.getResources().getColor(Categoria.getColor("DDD")));
        }

        // All four badges are hidden first because holders are reused; the loop then shows only
        // the codes listed for this service, and codes other than P, M, W and V are ignored.
        holder.img_tipo_mobile.setVisibility(View.GONE);
        holder.img_tipo_presencial.setVisibility(View.GONE);
        holder.img_tipo_web.setVisibility(View.GONE);
        holder.img_tipo_video.setVisibility(View.GONE);

        for (String plataforma : servico.getPlataformas()) {
            switch (plataforma) {
                case "P":
                    holder.img_tipo_presencial.setVisibility(View.VISIBLE);
                    break;
                case "M":
                    holder.img_tipo_mobile.setVisibility(View.VISIBLE);
                    break;
                case "W":
                    holder.img_tipo_web.setVisibility(View.VISIBLE);
                    break;
                case "V":
                    holder.img_tipo_video.setVisibility(View.VISIBLE);
            }
        }


        /**
         * Cliques no frame são repassados ao checkbox
         */
        holder.fm_favoritar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // performClick toggles the checkbox, which runs the checked-change listener below;
                // nothing happens while a bind is in progress or the list is empty.
                if (carregado) {
                    if (getItemCount() > 0){
                        holder.checkbox_favoritar.performClick();
                    }
                }
            }
        });


        holder.checkbox_favoritar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (carregado) {
                    if (getItemCount() > 0){

                        // A revert made by favoritar or desfavoritar lands here; the flag is
                        // consumed and the callback ends before the model or server is touched.
                        if (isFavoriteCheckboxError) {
                            isFavoriteCheckboxError = false;
                            return;
                        }

                        // The model is updated before the request so a rebind shows the new state;
                        // favoritar and desfavoritar restore the old value if the request fails.
                        mlista.get(position).setFavorito(isChecked);

                        if (isChecked) {
                            // changeFavoritar is called at once only when checking; on unchecking
                            // it is called only after the server confirms, and favoritar reports
                            // true again on success.
                            servicoOnClick.changeFavoritar(position, isChecked);
                        }

                        if (!SharedUtil.getTokenSessioN1(c).getAccess_token().equals("")) {
                            if (isChecked)
                                favoritar(position, holder.checkbox_favoritar, holder.progress_favoritar);
                            else
                                desfavoritar(position, holder.checkbox_favoritar, holder.progress_favoritar);

                        } else {
                            c.startActivity(new Intent(c, LoginActivity.class));
                            holder.checkbox_favoritar.setChecked(false);
                        }
                    }
                }
            }
        });

        // Runs while carregado is false, so restoring the saved state here only updates the box.
        if (servico.isFavorito()) {
            holder.checkbox_favoritar.setChecked(true);
        } else {
            holder.checkbox_favoritar.setChecked(false);
        }


        holder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("LOG", "rl_item.setOnClickListener");

                // Service code "9993" opens FilaAtendimentoActivity directly; every other row is
                // handed to clickServico with the bound position.
                if (servico.getCod().equals("9993")) {
                    c.startActivity(new Intent(c, FilaAtendimentoActivity.class));
                } else {
                    servicoOnClick.clickServico(position);
                }
            }
        });
        startAnimation(position, holder.itemView);

        // The flag is cleared before showing, so later binds of row 0 do not restart the
        // walkthrough.
        if (position == 0 && initTutorial) {
            initTutorial = false;
            holder.showTorial(c, servico.getTipo_servico());
        }

        // Re-enables the checkbox listeners now that the row reflects its model.
        carregado = true;

    }

    public void clear() {
        mlista.clear();
        notifyDataSetChanged();
    }

    public List<Servico> getMlista() {
        return mlista;
    }

    /**
     * Only swaps the reference; no change is notified, so the caller must refresh the view.
     */
    public void setMlista(List<Servico> mlista) {
        this.mlista = mlista;
    }

    private void startAnimation(int position, View view) {

        // Example: with lastPosition 4, binding position 5 starts at alpha 0 and 20 px lower,
        // slides and fades in over 400 ms, and sets lastPosition to 5; rebinding position 3
        // afterwards is not animated.
        if (position > lastPosition) {
            view.setAlpha(0);
            view.setTranslationY(20);
            view.animate().setInterpolator(new DecelerateInterpolator());
            view.animate().setDuration(400);
            view.animate().alpha(1);
            view.animate().translationY(0);
            view.animate().start();
            lastPosition = position;
        }
    }

    /**
     * Does nothing on an empty list; the full rebind makes sure position 0 is bound with
     * initTutorial set, and the walkthrough needs the adapter's context to be an Activity.
     */
    public void showTurorial() {

        if (mlista.size() > 0) {
            initTutorial = true;
            notifyDataSetChanged();
        }
    }

    public void replaceData(List<Servico> lista) {
        // Skipped while a request is in flight, so the list that the pending callback indexes by
        // posicao is not replaced under it.
        if (!favoritandoServer) {
            setList(lista);
            notifyDataSetChanged();
        }
    }

    private void setList(List<Servico> lista) {
        // A null list throws NullPointerException here instead of failing later in getItemCount.
        mlista = Objects.requireNonNull(lista);
    }

    public Servico getItem(int position) {
        return mlista.get(position);
    }

    @Override
    public int getItemCount() {
        return mlista.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout fm_favoritar;
        public ImageView img_servico;
        public TextView tv_titulo;
        public TextView tv_descricao;
        public CheckBox checkbox_favoritar;
        public ConstraintLayout rl_item;
        public View view_left;
        public ImageView img_tipo_mobile, img_tipo_web, img_tipo_presencial, img_tipo_video;
        public ProgressBar progress_favoritar;

        public MyViewHolder(View itemView) {
            super(itemView);

            fm_favoritar = itemView.findViewById(R.id.fm_favoritar);
            view_left = itemView.findViewById(R.id.view_left);
            rl_item = itemView.findViewById(R.id.rl_item);
            img_servico = itemView.findViewById(R.id.img_servico);
            tv_titulo = itemView.findViewById(R.id.tv_titulo);
            tv_descricao = itemView.findViewById(R.id.tv_descricao);
            checkbox_favoritar = itemView.findViewById(R.id.checkbox_favoritar);
            img_tipo_mobile = itemView.findViewById(R.id.img_tipo_mobile);
            img_tipo_web = itemView.findViewById(R.id.img_tipo_web);
            img_tipo_presencial = itemView.findViewById(R.id.img_tipo_presencial);
            img_tipo_video = itemView.findViewById(R.id.img_tipo_video);

            progress_favoritar = itemView.findViewById(R.id.progress_favoritar);

        }

        /**
         * Runs three non-cancelable tap targets in order: service icon, favorite checkbox, then
         * the mobile badge, whose text depends on whether tipoServico is 1. The context is cast to
         * Activity, so any other context throws ClassCastException, and the listener callbacks do
         * nothing.
         */
        public void showTorial(Context context, int tipoServico) {


            final String descricao = (tipoServico == 1) ? c.getResources().getString(R.string.txt_tuto_tipo_servico) : c.getResources().getString(R.string.txt_tuto_tipo_servico2);


            new TapTargetSequence((Activity) context)
                    .targets(
                            TapTarget.forView(
                                    img_servico,
                                    c.getResources().getString(R.string.titulo_tuto_categoria_servico),
                                    c.getResources().getString(R.string.txt_tuto_categoria_servico)
                            )
                                    .dimColor(android.R.color.black)
                                    .outerCircleColor(R.color.colorPrimary)
                                    .targetCircleColor(android.R.color.white)
                                    .textColor(android.R.color.white)
                                    .cancelable(false)
                                    .transparentTarget(true)

                            ,

                            TapTarget.forView(
                                    checkbox_favoritar,
                                    c.getResources().getString(R.string.titulo_tuto_coracao_favorito),
                                    c.getResources().getString(R.string.txt_tuto_coracao_favorito))
                                    .dimColor(android.R.color.black)
                                    .outerCircleColor(R.color.colorPrimary)
                                    .textColor(android.R.color.white)
                                    .cancelable(false)
                                    .transparentTarget(true)

                            ,
                            TapTarget.forView(
                                    img_tipo_mobile,
                                    c.getResources().getString(R.string.titulo_tuto_tipo_servico),
                                    descricao)
                                    .dimColor(android.R.color.black)
                                    .outerCircleColor(R.color.colorPrimary)
                                    .textColor(android.R.color.white)
                                    .cancelable(false)
                                    .transparentTarget(true)
                    )
                    .listener(new TapTargetSequence.Listener() {
                        @Override
                        public void onSequenceFinish() {
                        }

                        @Override
                        public void onSequenceStep(TapTarget lastTarget, boolean targetClicked) {
                        }

                        @Override
                        public void onSequenceCanceled(TapTarget lastTarget) {
                        }
                    }).start();


        }

    }


    /**
     * Sends a favorite request for the service at posicao, swapping the checkbox for the progress
     * bar until the reply arrives. On success it reports true through changeFavoritar; on an error
     * code or network failure it puts the model and checkbox back to unchecked.
     */
    private void favoritar(final int posicao, final CheckBox checkBox, final ProgressBar progressBar) {

        // While another request is running, a dialog is shown and the model and box go back to
        // unchecked; the error flag is set before setChecked so the listener ignores that revert.
        if (favoritandoServer) {
            Funcoes.simplesDialog(c, c.getResources().getString(R.string.alert_warning_title), c.getResources().getString(R.string.add_favorite_progress));
            mlista.get(posicao).setFavorito(false);
            isFavoriteCheckboxError = true;
            checkBox.setChecked(false);
            return;
        }

        // Raised before the token check; the no-token branch lowers it again so later toggles are
        // not blocked.
        favoritandoServer = true;

        Servico servico = mlista.get(posicao);

        if (!SharedUtil.getTokenSessioN1(c).getAccess_token().equals("")) {

            progressBar.setVisibility(View.VISIBLE);
            checkBox.setVisibility(View.GONE);

            RetrofitConection.getInstance(c, RetrofitConection.NIVEL1).getBaseAPI().favoritarServico(servico.getCod(), "").enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {

                    // A non-2xx reply unchecks the row again and shows an error chosen by the HTTP
                    // status code.
                    if (response.isSuccessful()) {
                        servicoOnClick.changeFavoritar(posicao, true);
                    } else {

                        mlista.get(posicao).setFavorito(false);
                        isFavoriteCheckboxError = true;
                        checkBox.setChecked(false);
                        Funcoes.showErro(c, response.code());
                    }

                    // Cleared, and the checkbox shown again, for both success and error replies.
                    favoritandoServer = false;
                    progressBar.setVisibility(View.GONE);
                    checkBox.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    // On a network failure a toast is shown and the row is put back to unchecked,
                    // using the same error-flag step as the other reverts.
                    favoritandoServer = false;
                    Toast.makeText(c, c.getResources().getString(R.string.add_favorite_failed), Toast.LENGTH_SHORT).show();
                    mlista.get(posicao).setFavorito(false);
                    isFavoriteCheckboxError = true;
                    checkBox.setChecked(false);
                    progressBar.setVisibility(View.GONE);
                    checkBox.setVisibility(View.VISIBLE);
                }
            });


        } else {
            favoritandoServer = false;
            c.startActivity(new Intent(c, LoginActivity.class));
        }
    }

    /**
     * Mirror of favoritar for removal: on success changeFavoritar reports false; on an error code
     * or failure the model and box go back to checked, with no error message shown.
     */
    private void desfavoritar(final int posicao, final CheckBox checkBox, final ProgressBar progressBar) {

        if (favoritandoServer) {
            Funcoes.simplesDialog(c, c.getResources().getString(R.string.alert_warning_title), c.getResources().getString(R.string.add_favorite_progress));
            mlista.get(posicao).setFavorito(true);
            isFavoriteCheckboxError = true;
            checkBox.setChecked(true);
            return;
        } else {
            favoritandoServer = true;
        }

        Servico servico = mlista.get(posicao);
        SharedUtil.getFavoritos(c);

        if (!SharedUtil.getTokenSessioN1(c).getAccess_token().equals("")) {

            progressBar.setVisibility(View.VISIBLE);
            checkBox.setVisibility(View.GONE);

            RetrofitConection.getInstance(c, RetrofitConection.NIVEL1).getBaseAPI().desfavoritarServico(servico.getCod()).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                    if (response.isSuccessful()) {
                        servicoOnClick.changeFavoritar(posicao, false);
                    } else {
                        mlista.get(posicao).setFavorito(true);
                        isFavoriteCheckboxError = true;
                        checkBox.setChecked(true);

                    }

                    favoritandoServer = false;
                    progressBar.setVisibility(View.GONE);
                    checkBox.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    favoritandoServer = false;
                    mlista.get(posicao).setFavorito(true);
                    isFavoriteCheckboxError = true;
                    checkBox.setChecked(true);
                    progressBar.setVisibility(View.GONE);
                    checkBox.setVisibility(View.VISIBLE);
                }
            });

        } else {
            favoritandoServer = false;
            c.startActivity(new Intent(c, LoginActivity.class));
        }
    }

    /**
     * Order matters: removals run on current indices, then additions insert at target indices,
     * then moves fix the order. Example: [A,B,C] to [C,A,D] removes B to give [A,C], adds D at 2
     * to give [A,C,D], then moves A from 0 to 1, ending at [C,A,D]. Matching relies on
     * Servico.equals.
     */
    public void animateTo(List<Servico> models) {
        applyAndAnimateRemovals(models);
        applyAndAnimateAdditions(models);
        applyAndAnimateMovedItems(models);
    }

    public Servico removeItem(int position) {
        final Servico model = mlista.remove(position);
        notifyItemRemoved(position);
        // Rows after the removed one are rebound so their click listeners capture the new, shifted
        // positions.
        notifyItemRangeChanged(position, getItemCount());
        return model;
    }

    public void addItem(int position, Servico model) {
        mlista.add(position, model);
        notifyItemInserted(position);
    }

    public void moveItem(int fromPosition, int toPosition) {
        final Servico model = mlista.remove(fromPosition);
        mlista.add(toPosition, model);
        notifyItemMoved(fromPosition, toPosition);
    }

    private void applyAndAnimateRemovals(List<Servico> newModels) {
        // Walking backward means each removal only shifts indices that have already been visited.
        for (int i = mlista.size() - 1; i >= 0; i--) {
            final Servico model = mlista.get(i);
            if (!newModels.contains(model)) {
                removeItem(i);
            }
        }
    }

    private void applyAndAnimateAdditions(List<Servico> newModels) {
        if (null != newModels) {
            for (int i = 0, count = newModels.size(); i < count; i++) {
                final Servico model = newModels.get(i);
                if (!mlista.contains(model)) {
                    addItem(i, model);
                }
            }
        }
    }

    private void applyAndAnimateMovedItems(List<Servico> newModels) {
        if (null != newModels) {
            for (int toPosition = newModels.size() - 1; toPosition >= 0; toPosition--) {
                final Servico model = newModels.get(toPosition);
                final int fromPosition = mlista.indexOf(model);
                if (fromPosition >= 0 && fromPosition != toPosition) {
                    moveItem(fromPosition, toPosition);
                }
            }
        }
    }


    /**
     * Implemented by the host screen; clickServico gets the tapped row's position, and
     * changeFavoritar gets the position and new favorite state after a toggle.
     */
    public interface ServicoOnClick {
        void clickServico(Integer posicao);

        void changeFavoritar(int posicao, boolean favoritando);

    }

    /**
     * Example: icone "x" gives categoryIconBasePath + "icon_x.png".
     */
    private String buildIconUrl(Servico servico) {
        return categoryIconBasePath + "icon_" + servico.getIcone() + ".png";
    }

    private static String buildCategoryIconBasePath(Context context) {
        return RetrofitConection.getBasePortalUrl(context) + "/assets/img/mobile/";
    }
}
