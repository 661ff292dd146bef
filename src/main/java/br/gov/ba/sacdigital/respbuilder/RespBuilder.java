package br.gov.ba.sacdigital.respbuilder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import br.gov.ba.sacdigital.respbuilder.activity.RespBuilderStandardActivity;
import br.gov.ba.sacdigital.respbuilder.model.RespBuilderConfig;

public class RespBuilder
{

    /**
     * <h1><b>startFlow</b></h1>
     * <p>Método para iniciar o fluxo do Resposta/Formulário</p>
     * <b>Assinatura do método</b><br>
     *
     * public static void startFlow(Context contextParam,RespBuilderConfig config,Integer resultCode)<br>
     * <p>
     * <b>Parâmetros</b><br>
     * contextParam(Context) : Contexto da aplicação usado diretamente pela classe RespBuilder.<br>
     * config(RespBuilderConfig) : Configurações necessárias para inciar o fluxo.<br>
     * resultCode(Integer) : Código de requisição usado em startActivityForResult; se nulo, a tela é aberta sem aguardar resultado.<br>
     * </p>
     *
     * @param contextParam Contexto usado para abrir a tela
     * @param config       Configurações necessárias para iniciar o fluxo.
     *
     */
    public static void startFlow(Context contextParam,RespBuilderConfig config,Integer resultCode)
    {
        // A new flow starts without the form JSON a previous flow left in the shared holder, which a
        // screen whose config has no JSON would otherwise show instead of loading its URL.
        RespBuilderApplication.getInstance().setRespBuildRetrievedData(null);
        // The config travels under the "RP_CONFIG" key, which RespBuilderBaseActivity reads back
        // with getParcelable in onCreate.
        Intent standardResp = new Intent(contextParam,RespBuilderStandardActivity.class);
        standardResp.putExtra("RP_CONFIG",config);
        if(!(contextParam instanceof Activity))
        {
            standardResp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if(resultCode == null)
        {
            contextParam.startActivity(standardResp);
        }
        else
        {
            // startActivityForResult needs an Activity. With any other context the cast throws,
            // and the screen opens without a result being returned.
            try
            {
                ( (Activity)contextParam ).startActivityForResult(standardResp,resultCode);
            }
            catch(Exception e)
            {
                contextParam.startActivity(standardResp);
            }

        }
    }
}
