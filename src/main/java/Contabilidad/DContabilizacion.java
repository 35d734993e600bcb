/*
 * Turns warehouse movements into accounting entries with one SQL statement per call, and deletes
 * the entries made that way.
 */
package Contabilidad;

import syronor.data.Conexion;

public class DContabilizacion extends Conexion {

    // One entry per movement not voided, not yet posted, whose tipo has a configuracion_cuenta.
    public Object[] processAllJobs(EContabilizacion Id) {
        return ejecuta("with m as (select v.id_mov, v.fecha, concat(v.tipo, ' ', v.serie, '-', v.numero) glosa, c.cuenta_debe, c.cuenta_haber, sum(d.cantidad * d.costo) total "
                + "from (select * from movalmacen " + Id.getCondicion() + ") v join configuracion_cuenta c on c.operacion = v.tipo join movalmacen_det d using (id_mov) "
                + "where v.estado <> 'X' and not exists (select 1 from asiento a where a.id_mov = v.id_mov) group by 1, 2, 3, 4, 5), "
                + "a as (insert into asiento (fecha, glosa, id_mov) select fecha, glosa, id_mov from m returning id_asiento, id_mov), "
                + "l as (insert into asiento_det select id_asiento, cuenta_debe, total, 0 from a join m using (id_mov) union all select id_asiento, cuenta_haber, 0, total from a join m using (id_mov)) "
                + "select count(*) from a");
    }

    public Object[] resetAllJobs(EContabilizacion Id) {
        // Only entries carrying an id_mov are removed, and the caller's condicion is not applied.
        return ejecuta("delete from asiento where id_mov is not null");
    }
}
