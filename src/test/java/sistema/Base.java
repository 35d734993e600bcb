package sistema;

import TableModel.ListTableModel;

import java.sql.Date;
import java.util.List;

import syronor.ident.almacen.IdNotaIngreso;
import syronor.ident.almacen.IdNotaSalida;
import syronor.ident.mantenimiento.IdAlmacen;
import syronor.ident.mantenimiento.IdProducto;
import syronor.logic.almacen.LogNotaIngreso;
import syronor.logic.almacen.LogNotaSalida;
import syronor.logic.mantenimiento.LogAlmacen;
import syronor.logic.mantenimiento.LogProducto;

// Helpers of the tests: each test works in warehouses and products of its own.
class Base {

    static <T extends IdSistema> T donde(T Id, String condicion) {
        Id.setCondicion(condicion);
        return Id;
    }

    static IdSistema donde(String condicion) {
        return donde(new IdSistema(), condicion);
    }

    static Object v(ListTableModel m, int fila, String columna) {
        return m.getValueAt(fila, m.findColumn(columna));
    }

    static double n(ListTableModel m, int fila, String columna) {
        return ((Number) v(m, fila, columna)).doubleValue();
    }

    static int almacen() {
        IdAlmacen Id = new IdAlmacen();
        Id.setDescripcion("ALMACEN");
        return (Integer) new LogAlmacen().GrabarAlmacen(Id)[1];
    }

    static int producto(String tipo, String medicion) {
        IdProducto Id = new IdProducto();
        Id.setDescripcion("PRODUCTO");
        Id.setTipo(tipo);
        Id.setMedicion(medicion);
        Id.setPrecio(10.0);
        return (Integer) new LogProducto().Grabar(Id)[1];
    }

    static int ingreso(int almacen, String fecha, Object[]... filas) {
        IdNotaIngreso Id = new IdNotaIngreso();
        Id.setId_almacen(almacen);
        Id.setFecha(Date.valueOf(fecha));
        Id.setSerie("NI01");
        Id.setId_usuario("admin");
        Id.setDetalle(List.of(filas));
        return (Integer) new LogNotaIngreso().GrabarNotaIngreso(Id)[1];
    }

    static IdNotaSalida salida(int almacen, String fecha, Object[]... filas) {
        IdNotaSalida Id = new IdNotaSalida();
        Id.setId_almacen(almacen);
        Id.setFecha(Date.valueOf(fecha));
        Id.setDetalle(List.of(filas));
        Id.setId((Integer) new LogNotaSalida().GrabarNotaIngreso(Id)[1]);
        return Id;
    }
}
