/*
 * Prints each item of two combo models as its id followed by its string form. Then it saves one
 * warehouse and prints the data vector that v_almacen returns for the same object.
 */
package sistema;

import Common.LMoneda;
import Common.LMotivoNCR;

import java.util.List;

import syronor.ident.mantenimiento.IdAlmacen;
import syronor.logic.mantenimiento.LogAlmacen;

// The README's example: the two combos, then a warehouse saved and the warehouses listed.
public class Ejemplo {

    public static void main(String[] args) {
        for (var model : List.of(LMoneda.CboMoneda(), LMotivoNCR.CboNotaCredito())) {
            for (int i = 0; i < model.getSize(); i++) {
                System.out.println(model.getElementAt(i).id() + " " + model.getElementAt(i));
            }
        }
        // Only descripcion is set, so id and id_sucursal stay null.
        IdAlmacen almacen = new IdAlmacen();
        almacen.setDescripcion("ALMACEN PRINCIPAL");
        LogAlmacen log = new LogAlmacen();
        log.GrabarAlmacen(almacen);
        System.out.println(log.v_almacen(almacen).getDataVector());
    }
}
