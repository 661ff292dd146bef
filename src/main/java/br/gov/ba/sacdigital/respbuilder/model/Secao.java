/*
 * Form section that holds its components, value rows, and sharing and history flags that start as
 * false. getComponentPorOrdem sorts the component list in place by ordem and returns that same
 * list.
 */
package br.gov.ba.sacdigital.respbuilder.model;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Secao {
    public Boolean compartilhar = false;
    public String nome;
    private List<List<RBValoresAcao>> valores;
    private List<Componente> componentes;
    private Boolean manterHistorico = false;

    public Boolean getCompartilhar() {
        return compartilhar;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public List<List<RBValoresAcao>> getValores() {
        return valores;
    }

    public void setValores(List<List<RBValoresAcao>> valores) {
        this.valores = valores;
    }

    public List<Componente> getComponentes() {
        return componentes;
    }

    public void setComponentes(List<Componente> componentes) {
        this.componentes = componentes;
    }

    public Boolean getManterHistorico() {
        return manterHistorico;
    }

    public void setManterHistorico(Boolean manterHistorico) {
        this.manterHistorico = manterHistorico;
    }

    /**
     * Sorts the stored list itself, so getComponentes returns the sorted order afterwards too.
     * componentes must be set before this call. Components with equal ordem compare as 0 and keep
     * their relative order, because Collections.sort is stable. For example, ordem values 3, 1, 2
     * end up as 1, 2, 3.
     */
    public List<Componente> getComponentPorOrdem() {

        Collections.sort(componentes, new Comparator() {
            @Override
            public int compare(Object c1, Object c2) {
                // When c2 has the larger ordem, c1 goes first, which gives ascending order.
                if(((Componente) c2).getOrdem() > ((Componente) c1).getOrdem() )
                    return -1;
                if(((Componente) c1).getOrdem() > ((Componente) c2).getOrdem() )
                    return 1;
                return 0;
            }
        });

        return componentes;
    }
}
