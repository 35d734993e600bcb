/*
 * Adds serie, numero and id_usuario for the exit movement insert.
 */
package syronor.ident.almacen;

import lombok.*;

import sistema.IdSistema;

@Getter
@Setter
public class IdNotaSalida extends IdSistema {

    private String serie;
    private Integer numero;
    private String id_usuario;
}
