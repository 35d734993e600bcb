/*
 * Carries inventory, document, product and counted quantity keys for the inventory calls.
 */
package syronor.ident.almacen;

import lombok.*;

import sistema.IdSistema;

@Getter
@Setter
public class IdAlmacen extends IdSistema {

    private Integer id_inventario;
    private Integer id_documento;
    private Integer id_producto;
    private Double cantidad;
}
