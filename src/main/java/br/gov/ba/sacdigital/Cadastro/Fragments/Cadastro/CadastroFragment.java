/*
 * Builds the form for a new registration and for editing a profile. onCreate creates a
 * CadastroPresenter as the action listener. onCreateView inflates the layout, reads the user and
 * the edit flag from the host activity, and runs iniciarViews, which asks the listener for
 * disabilities, attaches masks, spinners and error-clearing watchers, and fills the fields from
 * the user. popularDeficiencias is the View callback that fills the disability-type spinner and
 * preselects the saved type. vaidarCampos reads every field, sets error messages on the layouts,
 * and returns a new Usuario built from the input, or null if any check fails.
 */
package br.gov.ba.sacdigital.Cadastro.Fragments.Cadastro;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import br.gov.ba.sacdigital.API.model.Deficiencia;
import br.gov.ba.sacdigital.Cadastro.CadastroManagerFragmentActivity;
import br.gov.ba.sacdigital.Cadastro.adapter.DeficienciaAdapter;
import br.gov.ba.sacdigital.Models.Usuario;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.util.Funcoes;
import br.gov.ba.sacdigital.respbuilder.util.Mask;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CadastroFragment extends Fragment implements CadastroContract.View{

    /**
     * Host activity, cast in onCreateView: the source of the user and the edit flag, and the
     * receiver of sucesso.
     */
    private CadastroManagerFragmentActivity activity;

    /**
     * The user taken from the host activity. It can be null, so each fill in iniciarViews checks
     * it first.
     */
    private Usuario usuario;
    private EditText ed_senha_rep, ed_nome, ed_nome_social, ed_email, ed_confirm_email, ed_cpf, ed_senha, ed_dt_nascimento, ed_cel;
    private List<String> listGenero;
    private List<String> listDeficiencia;
    private ArrayAdapter<String> dataSpinnerGenero;
    private ArrayAdapter<String> dataSpinnerDeficienccia;
    private ArrayAdapter<String> dataSpinnerDeficienccias;

    private Spinner sp_genero,sp_deficiencia, sp_deficiencias;
    private TextInputLayout input_nome,input_email,input_cpf,input_senha,input_senha_rep,input_cel, input_data_nascimento,input_sobrenome;
    private ImageView img_perfil;

    private Context context;

    /**
     * True when editing an existing registration. In that case the CPF and email-confirmation
     * fields are hidden, and vaidarCampos skips the CPF check and the email match.
     */
    private boolean isEditar = false;


    private View view;

    private CadastroContract.UserActionsListener mUserActionsListener;
    private TextView possui_deficiencia_text_view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, before onCreateView runs, so that iniciarViews can already call
        // buscarDeficiencias on it.
        mUserActionsListener = new CadastroPresenter(getActivity(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view =  inflater.inflate(R.layout.activity_cadastro, container, false);
        // The host must be a CadastroManagerFragmentActivity, otherwise this cast throws
        // ClassCastException.
        activity = (CadastroManagerFragmentActivity) getActivity();

        usuario = activity.getUsuario();

        iniciarViews(view);

        return view;
    }

    private void iniciarViews(View view) {
        // Requested first. popularDeficiencias later finds its spinner through the view field,
        // which onCreateView has already assigned.
        mUserActionsListener.buscarDeficiencias();

        isEditar = ((CadastroManagerFragmentActivity) getActivity()).getIsEditar();

        ed_nome =  (EditText) view.findViewById(R.id.ed_nome);
        if(usuario != null) {
            ed_nome.setText(usuario.getNome());
        }

        ed_nome_social =  (EditText) view.findViewById(R.id.ed_nome_social);
        ed_nome_social.setFilters(new InputFilter[] {Funcoes.inputFilter});

        ed_email =  (EditText) view.findViewById(R.id.ed_email);
        ed_email.setFilters(new InputFilter[] {Funcoes.inputFilter});

        ed_confirm_email = (EditText) view.findViewById(R.id.ed_confirm_email);
        ed_confirm_email.setFilters(new InputFilter[] {Funcoes.inputFilter});

        ed_cpf =  (EditText) view.findViewById(R.id.ed_cpf);
        // The pattern has 11 digit slots. The watcher is attached before setText, so a CPF loaded
        // from usuario also passes through it.
        TextWatcher cpf = Mask.insert("###.###.###-##", ed_cpf);
        ed_cpf.addTextChangedListener(cpf);
        if(usuario != null) {
            ed_cpf.setText(usuario.getCpf());
        }

        // The order and text of these entries matter. vaidarCampos stores the first letter of the
        // chosen entry, and edit mode picks the entry that starts with the stored genero.
        listGenero = new ArrayList<String>();
        listGenero.add(getResources().getString(R.string.gender_male));
        listGenero.add(getResources().getString(R.string.gender_female));

        sp_genero = (Spinner) view.findViewById(R.id.spin_genero);
        dataSpinnerGenero = new ArrayAdapter<String>(activity, R.layout.simple_spinner_data, listGenero);
        dataSpinnerGenero.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        sp_genero.setAdapter(dataSpinnerGenero);

        listDeficiencia = new ArrayList<String>();
        // Position 0 is the prompt, 1 is SIM and 2 is NAO. Edit mode's setSelection(1) and
        // setSelection(2) rely on this order.
        listDeficiencia.add(getResources().getString(RespostaEnum.SELECIONE_OPCAO.title()));
        listDeficiencia.add(getResources().getString(RespostaEnum.SIM.title()));
        listDeficiencia.add(getResources().getString(RespostaEnum.NAO.title()));
        sp_deficiencia = (Spinner) view.findViewById(R.id.spin_possui_deficiencia);

        dataSpinnerDeficienccia = new ArrayAdapter<String>(activity, R.layout.simple_spinner_data, listDeficiencia);
        dataSpinnerDeficienccia.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        sp_deficiencia.setAdapter(dataSpinnerDeficienccia);


        final LinearLayout linearDeficiencias = (LinearLayout) view.findViewById(R.id.linear_deficiencias);

        // Branches on the displayed text, not the position. Choosing the prompt hides the type
        // list but leaves the label as it is, so a red error set by vaidarCampos stays visible.
        sp_deficiencia.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                String resposta = (String) parent.getItemAtPosition(position);
                if (resposta.equals(getResources().getString(RespostaEnum.SIM.title()))) {
                    linearDeficiencias.setVisibility(View.VISIBLE);
                    atribuirCoresPadrao();
                }else if(resposta.equals(getResources().getString(RespostaEnum.NAO.title()))) {
                    linearDeficiencias.setVisibility(View.GONE);
                    atribuirCoresPadrao();
                }else{
                    linearDeficiencias.setVisibility(View.GONE);
                }

            }
            public void onNothingSelected(AdapterView<?> parent) {
            }

            // Undoes the red error state that vaidarCampos sets on the label.
            // setTextAppearance(int) needs API 23, so on older devices only the error and the text
            // are reset.
            private void atribuirCoresPadrao() {
                possui_deficiencia_text_view.setError(null);
                possui_deficiencia_text_view.setText(R.string.hint_possui_deficiencia);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    possui_deficiencia_text_view.setTextAppearance(R.style.GrayTextViewStyle);
                }
            }
        });

        ed_dt_nascimento = (EditText) view.findViewById(R.id.ed_data_nascimento);
        // The mask is attached before the date is filled. formatarData turns a stored "1990-05-17"
        // into "17/05/1990" to match the pattern.
        ed_dt_nascimento.addTextChangedListener(Mask.insert("##/##/####", ed_dt_nascimento));

        if(usuario != null){
            // formatarData calls equals on its argument, so the stored birth date must be non-null
            // here.
            ed_dt_nascimento.setText(formatarData(usuario.getData_nascimento()));
        }

        ed_cel = (EditText) view.findViewById(R.id.ed_cel);
        // Two DDD digits followed by nine digits. vaidarCampos splits the unmasked digits at index
        // 2.
        TextWatcher cel = Mask.insert("(##)#####-####",ed_cel);
        ed_cel.addTextChangedListener(cel);

        ed_senha = (EditText) view.findViewById(R.id.ed_senha);

        ed_senha_rep = (EditText) view.findViewById(R.id.ed_senha_rep);

        input_nome = (TextInputLayout) view.findViewById(R.id.input_nome);

        input_email = (TextInputLayout) view.findViewById(R.id.input_email);

        input_cpf = (TextInputLayout) view.findViewById(R.id.input_cpf);

        input_data_nascimento  = (TextInputLayout) view.findViewById(R.id.input_data_nascimento);

        input_cel = (TextInputLayout) view.findViewById(R.id.input_cel);

        input_senha = (TextInputLayout) view.findViewById(R.id.input_senha);

        input_senha_rep = (TextInputLayout) view.findViewById(R.id.input_senha_rep);

        possui_deficiencia_text_view = (TextView) view.findViewById(R.id.possui_deficiencia_label);

        // Nome, CPF e nascimento só podem ser alterados na edição de cadastro não validado pela Receita Federal
        if(!isEditar || usuario.isValidadoReceitaFederal()){
            // This also runs for every new registration, so there these three fields keep only
            // what was loaded from usuario. When not editing, the short-circuit means
            // isValidadoReceitaFederal is never called on a possibly null usuario.
            ed_dt_nascimento.setEnabled(false);
            ed_nome.setEnabled(false);
            ed_cpf.setEnabled(false);

        }

        // The error-clearing watchers are attached after the initial fills. From then on, each
        // change to a field removes that field's error message.
        setListerners();


        if(isEditar){

            // Re-reads the user from the activity before the edit-mode fills.
            usuario = activity.getUsuario();

            // Hidden because an existing CPF is not edited. vaidarCampos neither checks nor sets
            // the CPF when isEditar is true.
            input_cpf.setVisibility(View.GONE);

            // The whole confirmation field goes, like the CPF's: a hidden EditText alone leaves its
            // TextInputLayout label on screen and relaid out on every frame.
            view.findViewById(R.id.input_confirm_email).setVisibility(View.GONE);



            if(usuario != null){
                ed_nome.setText(usuario.getNome());
                ed_nome_social.setText(usuario.getNome_social());
                ed_email.setText(usuario.getEmail());
                // The birth date was set above: the same text again would lose the mask's slashes.

                    for(int i = 0; i < listGenero.size(); i++){
                        // The loop does not stop at the first hit, so the last entry that starts
                        // with the stored genero is selected. genero must be non-null for
                        // startsWith.
                        if(listGenero.get(i).startsWith(usuario.getGenero())){
                            sp_genero.setSelection(i);
                        }
                    }


                // A null getPossuiDeficiencia leaves the spinner on the prompt at position 0.
                if(usuario.getPossuiDeficiencia() != null && usuario.getPossuiDeficiencia()) {
                    sp_deficiencia.setSelection(1);
                }else{
                    if(usuario.getPossuiDeficiencia() != null && !usuario.getPossuiDeficiencia()) {
                        sp_deficiencia.setSelection(2);
                    }

                }

                // Joins DDD and number into one string so the mask watcher formats them together.
                // vaidarCampos splits them at index 2 again.
                ed_cel.setText(usuario.getDddTelefoneCelular()+usuario.getCelular());

            }
        }


    }

    @Override
    public void showProgressDialog() {

    }

    @Override
    public void sucesso(String mensagem) {
         // Passes the message up to the host activity.
         activity.sucesso(mensagem);
    }

    private void setListerners(){

        // Each of these watchers clears only its own layout's error as the text changes, so a
        // message set by vaidarCampos disappears once the user edits that field.
        ed_nome.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                input_nome.setError(null);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ed_email.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                input_email.setError(null);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ed_cpf.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                input_cpf.setError(null);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ed_cel.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                input_cel.setError(null);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ed_dt_nascimento.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                input_data_nascimento.setError(null);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Runs every check without stopping at the first failure, so all errors show at once. When a
     * later check fails on the same layout, its message replaces the earlier one. Returns a new
     * Usuario only when verificacao stays true.
     */
    public Usuario vaidarCampos(){

        Usuario usuarioCampos = new Usuario();


        boolean verificacao = true;

         // Compares the displayed text with the SIM and NAO strings. For SIM, the chosen item of
         // the type spinner is stored as the Deficiencia.
         if (sp_deficiencia.getSelectedItem().equals(getResources().getString(RespostaEnum.SIM.title()))) {

            usuarioCampos.setPossuiDeficiencia(true);

            verificacao = true;

            usuarioCampos.setDeficiencia((Deficiencia) sp_deficiencias.getSelectedItem());

        }else if(sp_deficiencia.getSelectedItem().equals(getResources().getString(RespostaEnum.NAO.title()))) {

            usuarioCampos.setPossuiDeficiencia(false);

            usuarioCampos.setDeficiencia(null);

            verificacao = true;

        }else{

            // The prompt is still selected, so the label is marked red. The spinner listener
            // clears this once SIM or NAO is picked.
            possui_deficiencia_text_view.setError("Selecione uma opção");
            possui_deficiencia_text_view.setText(R.string.hint_possui_deficiencia_selecione_opcao);
            possui_deficiencia_text_view.setTextColor(Color.RED);

            usuarioCampos.setDeficiencia(null);

            verificacao = false;

        }



        String nome = "";

        String email = "";

        String confirmacao = "";

        String cpf = "";

        String dt_nasc = "";

        String cel = "";



          nome = ed_nome.getText().toString().trim();

          if(nome.equals("")){
              verificacao =false;

              input_nome.setError(getResources().getString(R.string.generic_needed_field));

          }

          dt_nasc = ed_dt_nascimento.getText().toString().trim();

        Calendar gc = Calendar.getInstance();

        Calendar gc2 = Calendar.getInstance();



        // Non-lenient parsing makes "31/02/2000" throw ParseException instead of rolling over into
        // March.
        DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        df.setLenient(false);
        try {
            gc.setTime(df.parse(dt_nasc));
            // 01/01/1850 is the earliest birth date that is accepted.
            gc2.setTime(df.parse("01/01/1850"));
        } catch (ParseException pe) {
            // After a failed parse, gc keeps the time it was created with. For example,
            // "31/02/2000" sets invalid_date here, then passes the length check and both range
            // checks, so that message is the one that stays.
            pe.printStackTrace();

            input_data_nascimento.setError(getResources().getString(R.string.invalid_date));

            verificacao = false;
        }

          // Empty text or fewer than 8 characters after unmasking replaces any parse message with
          // the required-field message.
          if(dt_nasc.equals("") || Mask.unmask(dt_nasc).length() < 8){
              verificacao =false;

              input_data_nascimento.setError(getResources().getString(R.string.generic_needed_field));

          }else{

         // A parsed date later than now is rejected with the date_upper_today message.
         if(gc != null && gc.getTime().after(Calendar.getInstance().getTime())){

             input_data_nascimento.setError(getResources().getString(R.string.date_upper_today));

             verificacao = false;
        }else{

             // Dates before the 1850 bound parsed above are rejected as invalid.
             if(gc != null && gc.getTime().before(gc2.getTime())){

                 input_data_nascimento.setError(getResources().getString(R.string.invalid_date));

                 verificacao = false;
             }
         }
      }

        email = ed_email.getText().toString().trim();

          confirmacao = ed_confirm_email.getText().toString().trim();

          // An empty email gets the required-field message, or invalid_email when the confirmation
          // is empty too. The isValidEmail check below may then overwrite it.
          if(email.equals("")){
              verificacao =false;

              input_email.setError(getResources().getString(R.string.generic_needed_field));

              if(confirmacao.equals("")){
                  input_email.setError(getResources().getString(R.string.invalid_email));

              }
          }

        if (!Funcoes.isValidEmail(email)) {
            verificacao = false;

                input_email.setError(getResources().getString(R.string.invalid_email));


      }

            // The confirmation is compared only for new registrations, because edit mode hides
            // that field. For example, a valid email with a different confirmation ends with the
            // divergent_email message.
            if (!isEditar) {

                if (!email.equals(confirmacao)) {
                    verificacao = false;

                    input_email.setError(getResources().getString(R.string.divergent_email));

                }
            }

      // The CPF is only required for new registrations, and only its emptiness is checked here.
      if(!isEditar) {
          cpf = ed_cpf.getText().toString().trim();

          if (cpf.equals("")) {
              verificacao = false;

              input_cpf.setError(getResources().getString(R.string.invalid_cpf));

          }
      }

        // Needs at least two digits, because the DDD is taken as the first two characters below.
        cel = Funcoes.removerMascara(ed_cel.getText().toString().trim());

        if(cel.length() < 2){

            verificacao =false;

            input_cel.setError(getResources().getString(R.string.needed_cel));

        }



        if(verificacao) {

            usuarioCampos.setNome(nome);
            usuarioCampos.setNome_social(ed_nome_social.getText().toString().trim());
            usuarioCampos.setEmail(email);

            if(!isEditar) {
                usuarioCampos.setCpf(cpf);
            }

            // Converts dd/MM/yyyy to yyyy-MM-dd, the reverse of formatarData. For example,
            // "17/05/1990" becomes "1990-05-17".
            String[] dias = dt_nasc.split("/");
            dt_nasc = dias[2]+"-"+dias[1]+"-"+dias[0];

            usuarioCampos.setData_nascimento(dt_nasc);

            Log.d("GENERO",sp_genero.getSelectedItem().toString().substring(0,1));
            // Only the first character of the chosen label is sent as genero.
            usuarioCampos.setGenero(sp_genero.getSelectedItem().toString().substring(0,1));



            if(!cel.equals("")) {
                // For example, "71987654321" becomes DDD "71" and celular "987654321".
                usuarioCampos.setDddTelefoneCelular(cel.substring(0, 2));
                usuarioCampos.setCelular(cel.substring(2, cel.length()));
            }

            return usuarioCampos;
        }else {
            return null;
        }

    }


    /**
     * Expects a yyyy-MM-dd string and returns dd/MM/yyyy. An empty string returns empty. Input
     * with fewer than three dash-separated parts throws ArrayIndexOutOfBoundsException.
     */
    public String formatarData(String d){

        if(!d.equals("")){
            String[] data = d.split("-");
            return data[2] + "/" + data[1]+"/"+data[0];
        }else{
            return "";
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the context passed to onAttach.
        this.context = context;
    }

    public CadastroContract.UserActionsListener getmUserActionsListener() {
        return mUserActionsListener;
    }

    @Override
    public CadastroManagerFragmentActivity getActivityCustom() {
        return  activity;
    }

    @Override
    public void limparAvatar() {
         img_perfil.setImageDrawable(getResources().getDrawable(R.drawable.place_holder_perfil));
    }

    @Override
    public void popularDeficiencias(List<Deficiencia> dados) {
        // The spinner is looked up through the view field, so this callback must arrive after
        // onCreateView has assigned it.
        sp_deficiencias = (Spinner) view.findViewById(R.id.spin_tipo_deficiencias);

        DeficienciaAdapter deficiencaAdapter = new DeficienciaAdapter(activity, dados);

        sp_deficiencias.setAdapter(deficiencaAdapter);


        // In edit mode with a saved disability, selects the entry whose codigo matches the saved
        // one. As with genero, the last match wins.
        if(isEditar && usuario.getDeficiencia() != null){

            for(int i = 0; i < dados.size(); i++){
                if(dados.get(i).getCodigo() == usuario.getDeficiencia().getCodigo()){
                    sp_deficiencias.setSelection(i);
                }
            }
        }
    }
}
