/*
 * Adds monto, which DNotaSalida writes with id_persona into credito.
 */
package syronor.ident.creditos;

import lombok.*;

import sistema.IdSistema;

@Getter
@Setter
public class IdCreditos extends IdSistema {

    private Double monto;
}
