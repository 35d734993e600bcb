/*
 * Adds the product columns that DataProducto.Grabar writes after descripcion, in this order.
 */
package syronor.ident.mantenimiento;

import lombok.*;

import sistema.IdSistema;

@Getter
@Setter
public class IdProducto extends IdSistema {

    private String unidad;
    private Double precio;
    private String tipo;
    private String modelo;
    private String medicion;
}
