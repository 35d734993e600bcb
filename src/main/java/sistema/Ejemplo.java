package sistema;

import Common.LMoneda;
import Common.LMotivoNCR;
import Components.ComboBox.ComboBoxModel;
import TableModel.ListTableModel;

import syronor.ident.mantenimiento.IdAlmacen;
import syronor.logic.mantenimiento.LogAlmacen;

/**
 * The README's example: the two combos, then a warehouse saved and listed.
 */
public class Ejemplo {

    public static void main(String[] args) {
        imprime("Monedas", LMoneda.CboMoneda());
        imprime("Motivos de nota de crédito", LMotivoNCR.CboNotaCredito());
        IdAlmacen almacen = new IdAlmacen();
        almacen.setDescripcion("ALMACEN PRINCIPAL");
        almacen.setId_sucursal("001");
        LogAlmacen log = new LogAlmacen();
        System.out.println("Grabado: " + log.GrabarAlmacen(almacen)[1]);
        ListTableModel lista = log.v_almacen(new IdAlmacen());
        for (int i = 0; i < lista.getRowCount(); i++) {
            System.out.println(lista.getDataVector().get(i));
        }
    }

    private static void imprime(String titulo, ComboBoxModel model) {
        System.out.print(titulo + ":");
        for (int i = 0; i < model.getSize(); i++) {
            System.out.print(" " + model.getElementAt(i).id() + " " + model.getElementAt(i) + ";");
        }
        System.out.println();
    }
}
