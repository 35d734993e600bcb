/*
 * Adds id_sucursal, which the warehouse upsert writes next to descripcion.
 */
package syronor.ident.mantenimiento;

import lombok.*;

import sistema.IdSistema;

@Getter
@Setter
public class IdAlmacen extends IdSistema {

    private String id_sucursal;
}
