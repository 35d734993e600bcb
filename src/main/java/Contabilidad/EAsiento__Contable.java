/*
 * Journal entry that adds glosa to the inherited fecha and detalle.
 */
package Contabilidad;

import lombok.*;

import sistema.IdSistema;

@Getter
@Setter
public class EAsiento__Contable extends IdSistema {

    private String glosa;
}
