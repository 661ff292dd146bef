package br.gov.ba.sacdigital.Home;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import br.gov.ba.sacdigital.Home.FragmentCategorias.CategoriasFragment;
import br.gov.ba.sacdigital.Home.FragmentFavoritos.FavoritosFragment;
import br.gov.ba.sacdigital.Login.GovBrAuth.oauthmobileapp.oauth.utilities.SessionStorage;
import br.gov.ba.sacdigital.Models.Destaque;
import br.gov.ba.sacdigital.Models.Servico;
import br.gov.ba.sacdigital.Models.Usuario;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.adapters.BuscarServicoAdapter;
import br.gov.ba.sacdigital.adapters.DestaqueAdapter;
import br.gov.ba.sacdigital.adapters.ViewPagerMainAdapter;
import br.gov.ba.sacdigital.util.BaseActivity;
import br.gov.ba.sacdigital.util.Funcoes;
import br.gov.ba.sacdigital.util.SharedUtil;
import br.gov.ba.sacdigital.util.ViewPagerCustomDuration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

/**
 * Home screen, opened by the splash once the start-up checks pass: banner carousel, Categorias and
 * Favoritos tabs, search over the cached service catalogue, the side menu (its clicks go to
 * HomePresenter) and the hidden WebView that ends the gov.br session on logout.
 */
public class HomeActivity extends BaseActivity implements HomeContract.View {

    /**
     * Request code HomePresenter uses when it opens LoginActivity from the side menu.
     */
    private static final int REQUEST_LOGIN = 2;
    /**
     * Time each banner stays on screen before the carousel moves on.
     */
    private static final long TEMPO_DESTAQUE = 5000;
    /**
     * Wait before the banners are asked for again after the server refused them.
     */
    private static final long ESPERA_NOVA_TENTATIVA = 2000;

    private HomeContract.UserActionsListener mUserActionsListener;

    private DrawerLayout drawer_layout;
    private NavigationView navigation_view;
    private ImageView img_perfil;
    private TextView tv_nome, tv_email, tv_counter, footer_menu_version;

    private FrameLayout banner_layout;
    private ViewPagerCustomDuration home_carrousel;
    private CircleIndicator circle_indicator;
    private DestaqueAdapter destaqueAdapter;
    private Handler handlerDestaque = new Handler(Looper.getMainLooper());
    private Runnable proximoDestaque;
    private boolean tentouDestaqueNovamente = false;

    private TabLayout home_tabs;
    private ViewPager home_tabs_content;
    private FavoritosFragment favoritosFragment;

    private SearchView searchView;
    private TextView tv_qtd_not;
    private int qtdNot = 0;
    private RelativeLayout rl_busca_servicos;
    private RecyclerView rc_servicos;
    private TextView no_services_found;
    private BuscarServicoAdapter buscarServicoAdapter;
    /**
     * Whole catalogue, read from the copy the splash stores under chaveTodosServicos.
     */
    private List<Servico> todosServicos;
    private boolean buscandoTodosServicos = false;
    private String queryBusca = "";

    private WebView webviewgovbrd;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        mUserActionsListener = new HomePresenter(this, this);

        configurarTela();

        mUserActionsListener.loadDestaque(1);
        carregarAvatar();
    }

    private void configurarTela() {
        drawer_layout = findViewById(R.id.drawer_layout);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer_layout, toolbar,
                R.string.drawer_open, R.string.drawer_close);
        drawer_layout.addDrawerListener(toggle);
        toggle.syncState();

        navigation_view = findViewById(R.id.navigation_view);
        navigation_view.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                drawer_layout.closeDrawer(GravityCompat.START);
                mUserActionsListener.clickMenuDrawerItem(item.getItemId());
                return false;
            }
        });
        View header = navigation_view.getHeaderView(0);
        img_perfil = header.findViewById(R.id.img_perfil);
        tv_nome = header.findViewById(R.id.tv_nome);
        tv_email = header.findViewById(R.id.tv_email);
        tv_counter = navigation_view.getMenu().findItem(R.id.nav_3).getActionView().findViewById(R.id.tv_counter);

        footer_menu_version = findViewById(R.id.footer_menu_version);
        footer_menu_version.setText(getString(R.string.drawer_version, Funcoes.getVersionInfo(this)));

        banner_layout = findViewById(R.id.banner_layout);
        home_carrousel = findViewById(R.id.home_carrousel);
        circle_indicator = findViewById(R.id.circle_indicator);

        home_tabs = findViewById(R.id.home_tabs);
        home_tabs_content = findViewById(R.id.home_tabs_content);
        favoritosFragment = new FavoritosFragment();
        ViewPagerMainAdapter adapterTabs = new ViewPagerMainAdapter(getSupportFragmentManager());
        adapterTabs.addFragment(new CategoriasFragment(), getString(R.string.home_tab_categorias));
        adapterTabs.addFragment(favoritosFragment, getString(R.string.home_tab_favoritos));
        home_tabs_content.setAdapter(adapterTabs);
        home_tabs.setupWithViewPager(home_tabs_content);

        rl_busca_servicos = findViewById(R.id.rl_busca_servicos);
        // A tap on the dimmed area around the results closes the search.
        findViewById(R.id.background_black).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fecharBusca();
            }
        });
        no_services_found = findViewById(R.id.no_services_found);
        rc_servicos = findViewById(R.id.rc_servicos);
        rc_servicos.setLayoutManager(new LinearLayoutManager(this));
        buscarServicoAdapter = new BuscarServicoAdapter(this, new ArrayList<Servico>());
        rc_servicos.setAdapter(buscarServicoAdapter);

        webviewgovbrd = findViewById(R.id.webviewgovbrd);
        webviewgovbrd.getSettings().setJavaScriptEnabled(true);
        // Redirects of the logout page stay in the hidden WebView instead of opening a browser.
        webviewgovbrd.setWebViewClient(new WebViewClient());

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);

        searchView = (SearchView) menu.findItem(R.id.action_buscar).getActionView();
        searchView.setQueryHint(getString(R.string.home_search_hint));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                mUserActionsListener.submitSearch(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                mUserActionsListener.onQueryTextChangeSearch(newText);
                return true;
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                rl_busca_servicos.setVisibility(View.GONE);
                return false;
            }
        });

        View notificacoes = menu.findItem(R.id.action_notificacoes).getActionView();
        tv_qtd_not = notificacoes.findViewById(R.id.tv_qtd_not);
        notificacoes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUserActionsListener.clickNotifications();
            }
        });
        mostrarQtdNot();
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mUserActionsListener.verificarSessionN1();
        refreshHeader();
        mUserActionsListener.loadNotificacoes();
    }

    @Override
    protected void onDestroy() {
        handlerDestaque.removeCallbacksAndMessages(null);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Login or registration from the side menu. onResume redraws the header and the
        // notification count right after this.
        if (requestCode == REQUEST_LOGIN && resultCode == RESULT_OK) {
            mUserActionsListener.initHome();
            carregarAvatar();
        }
    }

    @Override
    public void onBackPressed() {
        if (drawer_layout.isDrawerOpen(GravityCompat.START)) {
            drawer_layout.closeDrawer(GravityCompat.START);
        } else if (rl_busca_servicos.getVisibility() == View.VISIBLE) {
            fecharBusca();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Asks the presenter for the signed-in user's avatar, when the stored user has avatar data.
     */
    private void carregarAvatar() {
        Usuario usuario = new Gson().fromJson(SharedUtil.getGenericSorage(this, "usuario"), Usuario.class);
        if (usuario != null && usuario.getAvatarUsuario() != null) {
            mUserActionsListener.loadAvatar(usuario);
        }
    }

    /**
     * Sets up the banner carousel, empty until showDestaque fills it.
     */
    @Override
    public void iniciarViews() {
        pararTimerDestaque();
        destaqueAdapter = new DestaqueAdapter(this, new ArrayList<Destaque>());
        home_carrousel.setAdapter(destaqueAdapter);
        circle_indicator.setViewPager(home_carrousel);
    }

    @Override
    public void startTimerDestaque() {
        pararTimerDestaque();
        proximoDestaque = new Runnable() {
            @Override
            public void run() {
                if (destaqueAdapter != null && destaqueAdapter.getCount() > 1) {
                    home_carrousel.setCurrentItem((home_carrousel.getCurrentItem() + 1) % destaqueAdapter.getCount(), true);
                }
                handlerDestaque.postDelayed(this, TEMPO_DESTAQUE);
            }
        };
        handlerDestaque.postDelayed(proximoDestaque, TEMPO_DESTAQUE);
    }

    private void pararTimerDestaque() {
        if (proximoDestaque != null) {
            handlerDestaque.removeCallbacks(proximoDestaque);
            proximoDestaque = null;
        }
    }

    /**
     * The server refused the banners (401). They are asked for once more.
     */
    @Override
    public void tentarDestaqueNovamente() {
        if (!tentouDestaqueNovamente) {
            tentouDestaqueNovamente = true;
            handlerDestaque.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mUserActionsListener.loadDestaque(1);
                }
            }, ESPERA_NOVA_TENTATIVA);
        }
    }

    @Override
    public void showDestaque(List<Destaque> destaqueList) {
        destaqueAdapter = new DestaqueAdapter(this, new ArrayList<>(destaqueList));
        home_carrousel.setAdapter(destaqueAdapter);
        circle_indicator.setViewPager(home_carrousel);
        banner_layout.setVisibility(destaqueList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showDeslogado() {
        // The session that came from gov.br, if any, has just ended.
        SessionStorage.setIsGovBrAquired(this, "false");
        refreshHeader();
        showQtdNot(0);
        if (favoritosFragment.isAdded() && favoritosFragment.getView() != null) {
            favoritosFragment.onRefresh();
        }
    }

    @Override
    public void showProgressDialog(boolean mostrar, String mensagem) {
        if (isFinishing()) {
            return;
        }
        if (mostrar) {
            progressDialog.setMessage(mensagem);
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        } else if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * The search was submitted: the keyboard goes away and the results stay on screen.
     */
    @Override
    public void showTelaBuscaCompleta() {
        if (searchView != null) {
            searchView.clearFocus();
        }
        Funcoes.hideKeyboard(this);
        createSearchComponent(queryBusca);
    }

    /**
     * Shows the catalogue services whose title or keywords contain query, over the tabs. An empty
     * query closes the results.
     */
    @Override
    public void createSearchComponent(String query) {
        queryBusca = query == null ? "" : query;
        if (queryBusca.trim().isEmpty()) {
            rl_busca_servicos.setVisibility(View.GONE);
            return;
        }

        if (todosServicos == null) {
            carregarTodosServicos();
        }

        List<Servico> encontrados = filtrarServicos(queryBusca.trim().toLowerCase());
        buscarServicoAdapter.replaceData(encontrados);
        no_services_found.setVisibility(encontrados.isEmpty() ? View.VISIBLE : View.GONE);
        rl_busca_servicos.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the catalogue the splash stored. When there is none yet, it is requested, and the
     * current search runs again once it arrives.
     */
    private void carregarTodosServicos() {
        String json = SharedUtil.getGenericSorage(this, getString(R.string.chaveTodosServicos));
        todosServicos = lerServicos(json);
        if (todosServicos == null && !buscandoTodosServicos) {
            buscandoTodosServicos = true;
            Funcoes.getTodosServicos(this, new Funcoes.TodosServicosListener() {
                @Override
                public void onTodosServicosSuccess(String todosServicosJson) {
                    buscandoTodosServicos = false;
                    todosServicos = lerServicos(todosServicosJson);
                    if (!isFinishing() && rl_busca_servicos.getVisibility() == View.VISIBLE) {
                        createSearchComponent(queryBusca);
                    }
                }

                @Override
                public void onTodosServicosError() {
                    buscandoTodosServicos = false;
                }
            });
        }
    }

    private List<Servico> lerServicos(String json) {
        return new Gson().fromJson(json, new TypeToken<List<Servico>>() {
        }.getType());
    }

    private List<Servico> filtrarServicos(String query) {
        List<Servico> encontrados = new ArrayList<>();
        if (todosServicos != null) {
            for (Servico servico : todosServicos) {
                String titulo = servico.getTitulo() == null ? "" : servico.getTitulo().toLowerCase();
                String palavras = servico.getPalavrasChave() == null ? "" : servico.getPalavrasChave().toLowerCase();
                if (titulo.contains(query) || palavras.contains(query)) {
                    encontrados.add(servico);
                }
            }
        }
        return encontrados;
    }

    private void fecharBusca() {
        rl_busca_servicos.setVisibility(View.GONE);
        if (searchView != null && !searchView.isIconified()) {
            searchView.setQuery("", false);
            searchView.setIconified(true);
        }
    }

    /**
     * Opens the search with query typed in. The search view reports the text back through the
     * presenter as if the user had typed it.
     */
    @Override
    public void setQuerySearchFragment(String query) {
        if (searchView != null) {
            searchView.setIconified(false);
            searchView.setQuery(query, false);
        } else {
            createSearchComponent(query);
        }
    }

    @Override
    public void mudarPosicaoTab(int posicao) {
        home_tabs_content.setCurrentItem(posicao);
    }

    /**
     * Draws the header photo: "LIMPAR" puts the placeholder back, any other non-empty value is the
     * photo in Base64.
     */
    @Override
    public void showAvatar(String avatar) {
        if (isFinishing() || avatar == null || avatar.equals("")) {
            return;
        }
        if (avatar.equals("LIMPAR")) {
            img_perfil.setImageResource(R.drawable.place_holder_perfil);
        } else {
            try {
                byte[] decodedString = Base64.decode(avatar, Base64.DEFAULT);
                RequestOptions requestOptions = new RequestOptions()
                        .centerCrop()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .circleCrop();
                Glide.with(this).load(decodedString).apply(requestOptions).into(img_perfil);
            } catch (Exception e) {
                Log.d("home_avatar", "Erro ao mostrar a foto");
            }
        }
    }

    @Override
    public void showQtdNot(int not) {
        qtdNot = not;
        mostrarQtdNot();
    }

    /**
     * The unread count goes on the toolbar bell and on the Notificações menu item; zero hides both.
     */
    private void mostrarQtdNot() {
        String texto = qtdNot > 99 ? "99+" : String.valueOf(qtdNot);
        int visibilidade = qtdNot > 0 ? View.VISIBLE : View.GONE;
        if (tv_qtd_not != null) {
            tv_qtd_not.setText(texto);
            tv_qtd_not.setVisibility(visibilidade);
        }
        if (tv_counter != null) {
            tv_counter.setText(texto);
            tv_counter.setVisibility(visibilidade);
        }
    }

    /**
     * Ends the gov.br session in the hidden WebView when the user had signed in through gov.br.
     */
    @Override
    public void deslogaGovBr() {
        if ("true".equals(SessionStorage.isGovBrAquired(this))) {
            String url = getString(R.string.base_url_gov_br) + "logout?post_logout_redirect_uri="
                    + Uri.encode(getString(R.string.redirect_url_gov_br));
            webviewgovbrd.loadUrl(url);
        }
    }

    /**
     * Redraws the menu header and the menu items from the stored user: account items when someone
     * is signed in, sign-in and registration otherwise.
     */
    @Override
    public void refreshHeader() {
        Usuario usuario = new Gson().fromJson(SharedUtil.getGenericSorage(this, "usuario"), Usuario.class);
        boolean logado = usuario != null;

        if (logado) {
            tv_nome.setText(usuario.getDisplayName());
            tv_email.setText(usuario.getEmail());
            if (usuario.getAvatarUsuario() != null && usuario.getAvatarUsuario().getAvatar() != null
                    && !usuario.getAvatarUsuario().getAvatar().equals("")) {
                showAvatar(usuario.getAvatarUsuario().getAvatar());
            } else {
                showAvatar("LIMPAR");
            }
        } else {
            tv_nome.setText(R.string.drawer_visitor_name);
            tv_email.setText(R.string.drawer_visitor_email);
            showAvatar("LIMPAR");
        }

        Menu menu = navigation_view.getMenu();
        menu.findItem(R.id.nav_2).setVisible(logado);
        menu.findItem(R.id.nav_3).setVisible(logado);
        menu.findItem(R.id.nav_5).setVisible(logado);
        menu.findItem(R.id.nav_7).setVisible(logado);
        menu.findItem(R.id.nav_8).setVisible(!logado);
        menu.findItem(R.id.nav_9).setVisible(!logado);
    }
}
