/*
 * Binds ticket-tracking records to RecyclerView rows. Each row shows the service, ticket, date,
 * time, room and station, then a status area whose label, text, background and waiting-people line
 * depend on the record's situation code. The list can grow one item at a time with addListaItem or
 * be replaced whole with replaceData, and getItem reads back a row's record by position.
 */
package br.gov.ba.sacdigital.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.gov.ba.sacdigital.Models.AcompanhamentoSenha;
import br.gov.ba.sacdigital.R;

import java.util.List;
import java.util.Objects;

public class AcompanhamentoAdapter extends RecyclerView.Adapter<AcompanhamentoAdapter.MyViewHolder> {

    /**
     * Holds the list passed in by reference, so addListaItem also grows the caller's list.
     */
    private List<AcompanhamentoSenha> mlista;
    private LayoutInflater           mLayoutInflater;
    private Context                  c;


    public AcompanhamentoAdapter(Context context, List<AcompanhamentoSenha> words) {
        mlista          = words;
        c          = context;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_servico, tv_posto, tv_senha, tv_data, tv_horario, tv_sala, tv_situacao, tv_info, tv_ant_situacao;
        public LinearLayout ll_situacao;

        public MyViewHolder(View view) {
            super(view);
            tv_servico       = (TextView) view.findViewById(R.id.tv_servico);
            tv_posto         = (TextView) view.findViewById(R.id.tv_posto);
            tv_senha         = (TextView) view.findViewById(R.id.tv_senha);
            tv_data          = (TextView) view.findViewById(R.id.tv_data);
            tv_horario       = (TextView) view.findViewById(R.id.tv_horario);
            tv_sala          = (TextView) view.findViewById(R.id.tv_sala);
            tv_situacao      = (TextView) view.findViewById(R.id.tv_situacao);
            tv_info          = (TextView) view.findViewById(R.id.tv_info);
            tv_ant_situacao  = (TextView) view.findViewById(R.id.tv_ant_situacao);
            ll_situacao      = (LinearLayout) view.findViewById(R.id.ll_situacao);
        }
    }

    /**
     * The record is always appended at the end, while the notification uses the given position;
     * passing the list size from before the add keeps the two in step.
     */
    public void addListaItem(AcompanhamentoSenha senha, int position) {
        mlista.add(senha);
        notifyItemInserted(position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflate
        View mView = mLayoutInflater.inflate(R.layout.item_acompanhamento, parent, false);

        // Enviar objeto para compor Viewholder
        return new MyViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        AcompanhamentoSenha senha = mlista.get(position);

        holder.tv_servico.setText(senha.getDescricaoServico());
        holder.tv_senha.setText(senha.getSenhaAtendimento());
        holder.tv_data.setText(senha.getData());
        holder.tv_horario.setText(senha.getHora());
        holder.tv_situacao.setText(senha.getSituacao());
        holder.tv_sala.setText(senha.getSala());
        holder.tv_posto.setText(senha.getNomePosto());

        //Popula quantidade de pessoas a serem atendidas
        int pessoas = 0;
        if (senha.getQtdFila() != null && !senha.getQtdFila().equals("")) {
            pessoas = Integer.parseInt(senha.getQtdFila());
        }

        // Each bind first resets the background, waiting text, visibility and label that the
        // situation branches change, because a recycled holder keeps whatever a previous row set.
        holder.ll_situacao.setBackground(c.getResources().getDrawable(R.drawable.bg_cinza));

        //Mensagem de pessoas a serem atendidas
        String info = c.getResources().getString(R.string.attendance_people_waiting_label, pessoas);
        // Zero people ahead swaps the count message for the next-in-line message; for example a
        // queue count of "3" keeps the waiting label formatted with 3.
        if (pessoas == 0) {
            info = c.getResources().getString(R.string.attendance_next_label);
        }

        //Inicia dados no layout apenas com informações do serviço
        holder.tv_info.setVisibility(View.VISIBLE);
        holder.tv_info.setText(info);
        holder.tv_ant_situacao.setText(c.getResources().getString(R.string.attendance_service_situation_label));

        //Quando a situação for O, exibir no tv_situacao o número do guichê que o usuário deve se dirigir
        //e retira as informações de pessoas à serem atendidas
        if (senha.getCodSituacao().toUpperCase().equals("O")) {
            // Situation O, matched in any case through toUpperCase, hides the waiting line,
            // relabels the status and shows the window number from getGuiche on a green
            // background.
            holder.tv_info.setVisibility(View.GONE);
            holder.tv_ant_situacao.setText(c.getResources().getString(R.string.attendance_you_turn_situation_label));
            holder.tv_situacao.setText(c.getResources().getString(R.string.attendance_ticket_window_label, senha.getGuiche()));
            holder.ll_situacao.setBackground(c.getResources().getDrawable(R.drawable.bg_verde));
        }
        //Quando a situação for A, retira as informações de pessoas à serem atendidas
        else if (senha.getCodSituacao().toUpperCase().equals("A")) {
            // Situation A also hides the waiting line and turns green but keeps the situation text
            // set above; any other code leaves the grey defaults.
            holder.tv_info.setVisibility(View.GONE);
            holder.ll_situacao.setBackground(c.getResources().getDrawable(R.drawable.bg_verde));
        }
    }

    public void replaceData(List<AcompanhamentoSenha> senhaEntity) {
        setList(senhaEntity);
        notifyDataSetChanged();
    }

    /**
     * requireNonNull makes replaceData(null) throw NullPointerException at once instead of leaving
     * a null list for getItemCount to fail on later.
     */
    private void setList(List<AcompanhamentoSenha> senhas) {
        mlista = Objects.requireNonNull(senhas);
    }

    public AcompanhamentoSenha getItem(int position){
        return mlista.get(position);
    }

    @Override
    public int getItemCount() {
        return mlista.size();
    }

}
