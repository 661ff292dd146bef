/*
 * Keeps one eagerly created, process-wide instance whose single string carries the last form JSON
 * between screens. RespBuilder.startFlow and the standard screen's back press clear it, and a 200
 * response fills it.
 */
package br.gov.ba.sacdigital.respbuilder;

public class RespBuilderApplication
{
    private static RespBuilderApplication instance = new RespBuilderApplication();
    private String                        respBuildRetrievedData;

    private RespBuilderApplication()
    {}

    public static RespBuilderApplication getInstance()
    {
        return instance;
    }

    public String getRespBuildRetrievedData()
    {
        return respBuildRetrievedData;
    }

    public void setRespBuildRetrievedData(String respBuildRetrievedData)
    {
        this.respBuildRetrievedData = respBuildRetrievedData;
    }
}
