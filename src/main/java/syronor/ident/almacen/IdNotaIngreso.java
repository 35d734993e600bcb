/*
 * Adds serie, numero, referencia and id_usuario, which DNotaIngreso writes into movalmacen.
 */
package syronor.ident.almacen;

import lombok.*;

import sistema.IdSistema;

@Getter
@Setter
public class IdNotaIngreso extends IdSistema {

    private String serie;
    private Integer numero;
    private String referencia;
    private String id_usuario;
}
