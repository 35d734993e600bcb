/*
 * Adds the seller id, id_vendedor, to IdSistema's fields for presale operations.
 */
package syronor.ident.ventas;

import lombok.*;

import sistema.IdSistema;

@Getter
@Setter
public class IdPreventa extends IdSistema {

    private Integer id_vendedor;
}
