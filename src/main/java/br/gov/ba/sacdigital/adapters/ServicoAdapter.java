/*
 * Shows a list of Servico objects as RecyclerView rows and routes row taps to a ServicoOnClick
 * callback. Each row gets a title, a category icon loaded by Glide and tinted with the service
 * colour, and badges for the platforms it is offered on. The list can be replaced wholesale with
 * replaceData, or changed with animateTo, which diffs by equality and runs removals, then
 * additions, then moves. The favoritandoServer flag is shared by the favourite and unfavourite
 * requests and by replaceData. While a request is in flight it blocks a second request and drops
 * list replacements. showTurorial arms a one-shot guided tour that starts on the next bind of row
 * 0.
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

public class ServicoAdapter
        extends RecyclerView.Adapter<ServicoAdapter.MyViewHolder> {
    /**
     * Used for inflation, Glide, resources and starting activities; it must be an Activity
     * whenever the tutorial runs, because showTorial casts it.
     */
    private Context c;

    private LayoutInflater mLayoutInflater;
    private boolean carregado = false;
    /**
     * Highest position that has already played the entry animation; starting at -1 lets row 0
     * animate on its first bind.
     */
    private int lastPosition = -1;
    /**
     * One-shot flag set by showTurorial and cleared by the first bind of row 0 that launches the
     * tour.
     */
    private boolean initTutorial = false;
    private List<Servico> mlista;
    private ServicoOnClick servicoOnClick;
    /**
     * Default row layout, kept only by the three-argument constructor; the four-argument one
     * overrides it.
     */
    private int layout_item = R.layout.item_servico;
    private boolean isFavoriteCheckboxError = false;
    /**
     * True from the moment a favourite or unfavourite request starts until its response, failure
     * or login redirect, so only one such request runs at a time.
     */
    private boolean favoritandoServer = false;
    /**
     * Built once per adapter from the portal base URL; buildIconUrl appends the file name to it.
     */
    private final String categoryIconBasePath;

    /**
     * The list is kept by reference, not copied, so addListaItem, clear, removeItem and the
     * animateTo steps all change the caller's list too.
     */
    public ServicoAdapter(Context context, List<Servico> lista, int layout, ServicoOnClick servicoOnClick) {
        mlista = lista;
        c = context;
        layout_item = layout;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.servicoOnClick = servicoOnClick;
        categoryIconBasePath = RetrofitConection.getBasePortalUrl(context) + "/assets/img/mobile/";

    }

    public ServicoAdapter(Context context, List<Servico> lista, ServicoOnClick servicoOnClick) {
        mlista = lista;
        c = context;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.servicoOnClick = servicoOnClick;
        categoryIconBasePath = RetrofitConection.getBasePortalUrl(context) + "/assets/img/mobile/";
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mLayoutInflater.inflate(layout_item, parent, false);
        MyViewHolder mvh = new MyViewHolder(itemView);
        return mvh;
    }

    /**
     * The item is always appended at the end; position is only what RecyclerView is told, so
     * callers must pass the list's size before the add.
     */
    public void addListaItem(Servico s, int position) {
        mlista.add(s);
        this.notifyItemInserted(position);
    }

    /**
     * For an icone of "abc" this yields the base path followed by "icon_abc.png".
     */
    private String buildIconUrl(Servico servico) {
        return categoryIconBasePath + "icon_" + servico.getIcone() + ".png";
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout fm_favoritar;
        public View view_left;
        public ConstraintLayout rl_item;
        public ImageView img_servico;
        public TextView tv_titulo, tv_descricao;
        public ImageView img_tipo_mobile, img_tipo_web, img_tipo_presencial, img_tipo_video;
        public ProgressBar progress_favoritar;

        public MyViewHolder(View view) {
            super(view);
            fm_favoritar = (FrameLayout) view.findViewById(R.id.fm_favoritar);
            view_left = (View) view.findViewById(R.id.view_left);
            rl_item = (ConstraintLayout) view.findViewById(R.id.rl_item);
            img_servico = (ImageView) view.findViewById(R.id.img_servico);
            tv_titulo = (TextView) view.findViewById(R.id.tv_titulo);
            tv_descricao = (TextView) view.findViewById(R.id.tv_descricao);
            img_tipo_mobile = (ImageView) view.findViewById(R.id.img_tipo_mobile);
            img_tipo_web = (ImageView) view.findViewById(R.id.img_tipo_web);
            img_tipo_presencial = (ImageView) view.findViewById(R.id.img_tipo_presencial);
            img_tipo_video = (ImageView) view.findViewById(R.id.img_tipo_video);
            progress_favoritar = (ProgressBar) view.findViewById(R.id.progress_favoritar);
        }

        /**
         * tipo 1 selects one description for the second step and any other value selects the
         * alternative. The tour then highlights the category icon first and the mobile badge
         * second. Both steps are non-cancelable, so the user has to tap through them.
         */
        public void showTorial(Context c, int tipo) {
            String descricao_tipo_servico = "";
            if (tipo == 1) {
                descricao_tipo_servico = ServicoAdapter.this.c.getResources().getString(R.string.txt_tuto_tipo_servico);
            } else {
                descricao_tipo_servico = ServicoAdapter.this.c.getResources().getString(R.string.txt_tuto_tipo_servico2);
            }
            TapTargetSequence tapTargetSequence = new TapTargetSequence((Activity) c)
                    .targets(
                            TapTarget.forView(img_servico, ServicoAdapter.this.c.getResources().getString(R.string.titulo_tuto_categoria_servico), ServicoAdapter.this.c.getResources().getString(R.string.txt_tuto_categoria_servico))
                                    .dimColor(android.R.color.black)            // Specify a color for the dimmed background
                                    .outerCircleColor(R.color.colorPrimary)      // Specify a color for the outer circle
                                    .targetCircleColor(android.R.color.white)   // Specify a color for the target circle
                                    .textColor(android.R.color.white)            // Specify a color for both the title and description text
                                    .cancelable(false)                  // Whether tapping outside the outer circle dismisses the view
                                    .transparentTarget(true),
                            TapTarget.forView(img_tipo_mobile,
                                    ServicoAdapter.this.c.getResources().getString(R.string.titulo_tuto_tipo_servico), descricao_tipo_servico)
                                    .dimColor(android.R.color.black)            // Specify a color for the dimmed background
                                    .outerCircleColor(R.color.colorPrimary)      // Specify a color for the outer circle
                                    .textColor(android.R.color.white)            // Specify a color for both the title and description text
                                    .cancelable(false)                  // Whether tapping outside the outer circle dismisses the view
                                    .transparentTarget(true)
                    ).listener(new TapTargetSequence.Listener() {
                        @Override
                        public void onSequenceFinish() {
                        }

                        @Override
                        public void onSequenceStep(TapTarget lastTarget, boolean targetClicked) {
                        }

                        @Override
                        public void onSequenceCanceled(TapTarget lastTarget) {
                        }
                    });
            // The listener callbacks are empty, so nothing happens when the sequence finishes or a
            // step is tapped.
            tapTargetSequence.start();
        }
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final Servico s = mlista.get(position);
        carregado = false;

        holder.tv_titulo.setText(s.getTitulo());

        // Only a non-empty icone gets a remote icon. getCor must be a string Color.parseColor
        // accepts, such as "#RRGGBB", or the bind throws IllegalArgumentException.
        if (s.getIcone() != null && !s.getIcone().equals("")) {
            Glide.with(c)
                    .load(buildIconUrl(s))
                    .into(holder.img_servico);
            holder.img_servico.setColorFilter(Color.parseColor(s.getCor()));
            holder.view_left.setBackgroundColor(Color.parseColor(s.getCor()));
        } else {
            // Rows are recycled, so any pending Glide load is cancelled and the old tint is
            // removed before the fallback icon and colour are applied. Otherwise a late load or a
            // previous row's tint would show on this one.
            Glide.with(c).clear(holder.img_servico);
            holder.img_servico.clearColorFilter();
            int icon = Categoria.getIcon("DIR");
            holder.img_servico.setImageDrawable(c.getResources().getDrawable(icon));
            holder.view_left.setBackgroundColor(c.getResources().getColor(Categoria.getColor("DDD")));
        }

        // All badges are hidden first so a recycled row never keeps badges from its previous item.
        // The loop then shows one badge for each of "M", "W", "P" and "V"; unknown codes are
        // ignored and repeated codes are harmless.
        holder.img_tipo_mobile.setVisibility(View.GONE);
        holder.img_tipo_presencial.setVisibility(View.GONE);
        holder.img_tipo_web.setVisibility(View.GONE);
        holder.img_tipo_video.setVisibility(View.GONE);
        for (String p : s.getPlataformas()) {
            switch (p) {
                case "M":
                    holder.img_tipo_mobile.setVisibility(View.VISIBLE);
                    break;
                case "W":
                    holder.img_tipo_web.setVisibility(View.VISIBLE);
                    break;
                case "P":
                    holder.img_tipo_presencial.setVisibility(View.VISIBLE);
                    break;
                case "V":
                    holder.img_tipo_video.setVisibility(View.VISIBLE);
                    break;
            }
        }
        holder.rl_item.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("LOG", "rl_item.setOnClickListener");
                        // The position is read at click time rather than captured at bind time, so
                        // it stays right after later inserts and moves. It is NO_POSITION while
                        // the row is being removed, and the tap is then ignored.
                        final int pos = holder.getAdapterPosition();
                        if (pos == RecyclerView.NO_POSITION)
                            return;
                        // A service with cod "9993" opens FilaAtendimentoActivity directly and
                        // never reaches the callback.
                        if (mlista.get(pos).getCod().equals("9993"))
                            c.startActivity(new Intent(c, FilaAtendimentoActivity.class));
                        else {
                            // This is the holder's current adapter position, so it stays
                            // correct after insertions, moves and removals.
                            servicoOnClick.clickServico(pos);
                        }
                    }
                }
        );
        startAnimation(position, holder.itemView);
        //Tutorial
        if (position == 0 && initTutorial) {
            initTutorial = false;
            holder.showTorial(c, s.getTipo_servico());
        }
        carregado = true;
    }

    /**
     * Empties the list in place, which is the caller's list if it was passed in, then rebinds
     * everything.
     */
    public void clear() {
        mlista.clear();
        notifyDataSetChanged();
    }


    /**
     * Only a position beyond lastPosition fades in from alpha 0 and slides up 20 px over 400 ms.
     * For example, after rows 0–5 have shown, scrolling back to row 3 does not animate it, but row
     * 6 does and becomes the new lastPosition.
     */
    private void startAnimation(int position, View itemView) {
        if (position > lastPosition) {
            itemView.setAlpha(0);
            itemView.setTranslationY(20);
            itemView.animate().setInterpolator(new DecelerateInterpolator());
            itemView.animate().setDuration(400);
            itemView.animate().alpha(1.0f);
            itemView.animate().translationY(0);
            itemView.animate().start();
            lastPosition = position;
        }
    }

    /**
     * With an empty list nothing is armed. Otherwise the full rebind makes the next bind of row 0
     * start the tour.
     */
    public void showTurorial() {
        if (mlista.size() > 0) {
            initTutorial = true;
            notifyDataSetChanged();
        }
    }


    public List<Servico> getMlista() {
        return mlista;
    }

    /**
     * Swaps the list without notifying RecyclerView, so the caller must trigger a refresh.
     */
    public void setMlista(List<Servico> mlista) {
        this.mlista = mlista;
    }

    /**
     * While a favourite request is in flight the new list is dropped, not queued, so the caller
     * has to call again later.
     */
    public void replaceData(List<Servico> servicos) {
        if (!favoritandoServer) {
            setList(servicos);
            notifyDataSetChanged();
        }
    }

    /**
     * A null list throws NullPointerException before mlista changes.
     */
    private void setList(List<Servico> servicos) {
        mlista = Objects.requireNonNull(servicos);
    }

    public Servico getItem(int position) {
        return mlista.get(position);
    }

    @Override
    public int getItemCount() {
        return mlista.size();
    }

    /**
     * The order matters: removals first keep indices valid for the inserts, and moves come last.
     * Example: current [A,B,C] and new [C,A,D]. Removing B gives [A,C], adding D at 2 gives
     * [A,C,D], and moving A from 0 to 1 gives [C,A,D]. Matching uses Servico equality through
     * contains and indexOf.
     */
    public void animateTo(List<Servico> models) {
        applyAndAnimateRemovals(models);
        applyAndAnimateAdditions(models);
        applyAndAnimateMovedItems(models);
    }

    /**
     * clickServico receives the row's current adapter position. changeFavoritar receives a
     * position and the new state, and is called only after the server accepts the change.
     */
    public interface ServicoOnClick {
        public void clickServico(Integer position);

        void changeFavoritar(int position, boolean favoritar);
    }

    /**
     * Besides the removal, the rows from position onward are rebound so their contents match their
     * new indices.
     */
    public Servico removeItem(int position) {
        final Servico model = mlista.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount());
        return model;
    }

    public void addItem(int position, Servico model) {
        mlista.add(position, model);
        notifyItemInserted(position);
    }


    /**
     * toPosition is applied to the list after the removal, which leaves the item exactly at
     * toPosition, matching what notifyItemMoved reports.
     */
    public void moveItem(int fromPosition, int toPosition) {
        final Servico model = mlista.remove(fromPosition);
        mlista.add(toPosition, model);
        notifyItemMoved(fromPosition, toPosition);
    }

    private void applyAndAnimateRemovals(List<Servico> newModels) {
        // Walking backwards means each removal only shifts indices that have already been checked.
        for (int i = mlista.size() - 1; i >= 0; i--) {
            final Servico model = mlista.get(i);
            if (!newModels.contains(model)) {
                removeItem(i);
            }
        }
    }

    private void applyAndAnimateAdditions(List<Servico> newModels) {
        if (newModels != null) {
            // Each missing model is inserted at its index in the new list. Because removals ran
            // first, earlier indices are already filled by kept or new items.
            for (int i = 0, count = newModels.size(); i < count; i++) {
                final Servico model = newModels.get(i);
                if (!mlista.contains(model)) {
                    addItem(i, model);
                }
            }
        }
    }

    private void applyAndAnimateMovedItems(List<Servico> newModels) {
        if (newModels != null) {
            // Moves are placed from the last target position down, so positions above toPosition
            // are already settled when each item moves.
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
     * If a request is already running, the user is warned and the checkbox is unchecked again.
     * Otherwise the position is captured now and reported to changeFavoritar only on success. A
     * non-success response unchecks the box and shows an error for the HTTP code, and a network
     * failure shows a toast and also unchecks it.
     */
    private void favoritar(final int position, final CheckBox checkFavorito, final ProgressBar progress) {
        if (favoritandoServer) {
            Funcoes.simplesDialog(c, c.getResources().getString(R.string.alert_warning_title), c.getResources().getString(R.string.add_favorite_progress));
            checkFavorito.setChecked(false);
        } else {
            favoritandoServer = true;
            final Servico servico = mlista.get(position);
            // With an empty access token no request is made. The flag is cleared and the login
            // screen opens, so later taps are not blocked.
            if (!SharedUtil.getTokenSessioN1(c).getAccess_token().equals("")) {
                progress.setVisibility(View.VISIBLE);
                checkFavorito.setVisibility(View.GONE);
                RetrofitConection.getInstance(c, RetrofitConection.NIVEL1).getBaseAPI().favoritarServico(servico.getCod(), "").enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        if (response.isSuccessful()) {
                            servicoOnClick.changeFavoritar(position, true);
                        } else {
                            isFavoriteCheckboxError = true;
                            checkFavorito.setChecked(false);
                            Funcoes.showErro(c, response.code());
                        }
                        // The flag and the progress/checkbox swap are reset on every response,
                        // successful or not.
                        favoritandoServer = false;
                        progress.setVisibility(View.GONE);
                        checkFavorito.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        favoritandoServer = false;
                        Toast.makeText(c, c.getResources().getString(R.string.add_favorite_failed), Toast.LENGTH_SHORT).show();
                        isFavoriteCheckboxError = true;
                        checkFavorito.setChecked(false);
                        progress.setVisibility(View.GONE);
                        checkFavorito.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                favoritandoServer = false;
                c.startActivity(new Intent(c, LoginActivity.class));
            }
        }
    }

    /**
     * Mirrors favoritar but calls the removal endpoint. A busy state, a non-success response or a
     * failure re-checks the box, and only a failure shows a toast.
     */
    private void desfavoritar(final int position, final CheckBox checkFavorito, final ProgressBar progress) {
        if (favoritandoServer) {
            Funcoes.simplesDialog(c, c.getResources().getString(R.string.alert_warning_title), c.getResources().getString(R.string.add_favorite_progress));
            checkFavorito.setChecked(true);
        } else {
            favoritandoServer = true;
            final Servico servico = mlista.get(position);
            SharedUtil.getFavoritos(c);
            if (!SharedUtil.getTokenSessioN1(c).getAccess_token().equals("")) {
                progress.setVisibility(View.VISIBLE);
                checkFavorito.setVisibility(View.GONE);
                RetrofitConection.getInstance(c, RetrofitConection.NIVEL1).getBaseAPI().desfavoritarServico(servico.getCod()).enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                        if (response.isSuccessful()) {
                            servicoOnClick.changeFavoritar(position, false);
                        } else {
                            isFavoriteCheckboxError = true;
                            checkFavorito.setChecked(true);
                        }
                        favoritandoServer = false;
                        progress.setVisibility(View.GONE);
                        checkFavorito.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFailure(Call<JsonElement> call, Throwable t) {
                        Toast.makeText(c,
                                c.getResources().getString(R.string.remove_favorite_failed),
                                Toast.LENGTH_SHORT).
                                show();
                        favoritandoServer = false;
                        checkFavorito.setChecked(true);
                        isFavoriteCheckboxError = true;
                        progress.setVisibility(View.GONE);
                        checkFavorito.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                // The flag is cleared before the login redirect, so the user can retry after
                // signing in.
                favoritandoServer = false;
                c.startActivity(new Intent(c, LoginActivity.class));
            }
        }
    }


}
