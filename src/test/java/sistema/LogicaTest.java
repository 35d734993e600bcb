/*
 * Runs warehouse, security, personnel, presale and accounting logic end to end and asserts on the
 * row counts and column values of the table models it returns. Helper methods create the rows a
 * test needs and return their new ids, which the save methods hand back as element 1 of their
 * result array. The donde helper puts a filter condition on an Id object, and the view method then
 * receives that object. Fila flattens one row into a short string, so a single assertion checks
 * the count and several columns together.
 */
package sistema;

import static org.junit.jupiter.api.Assertions.assertEquals;

import Common.*;
import Components.ComboBox.ComboBoxModel;
import Contabilidad.*;
import Security.LUssSucursal;
import TableModel.ListTableModel;

import java.sql.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

import syronor.ident.almacen.*;
import syronor.ident.creditos.IdCreditos;
import syronor.ident.mantenimiento.IdProducto;
import syronor.ident.planillas.IdPersona;
import syronor.ident.seguridad.IdSeguridad;
import syronor.ident.ventas.IdPreventa;
import syronor.logic.almacen.*;
import syronor.logic.mantenimiento.LogProducto;
import syronor.logic.planillas.LogPersona;
import syronor.logic.seguridad.LogSeguridad;
import syronor.logic.ventas.LogPreventa;

// Through the Log and L classes, each test in warehouses, products and persons of its own.
class LogicaTest {

    /**
     * One fixed day is used for every note and inventory made here, so no helper passes a
     * clock-dependent date.
     */
    static final Date HOY = Date.valueOf("2026-12-17");
    LogSeguridad seguridad = new LogSeguridad();
    LogAlmacen log = new LogAlmacen();
    LogProducto productos = new LogProducto();
    LogPersona personas = new LogPersona();
    LAsiento__Contable asientos = new LAsiento__Contable();

    /**
     * Sets the condition in place and returns the same object, so it can wrap an argument inline.
     * The condition stays on that object for later calls, as when rolesYMenus appends an order
     * clause to the user filter.
     */
    static <T extends IdSistema> T donde(T Id, String condicion) {
        Id.setCondicion(condicion);
        return Id;
    }

    /**
     * Here an EConfiguracion_Cuenta only carries the filter for the accounting queries, and a new
     * one is made for each condition.
     */
    static EConfiguracion_Cuenta donde(String condicion) {
        return donde(new EConfiguracion_Cuenta(), condicion);
    }

    // The row count, then the given columns of one row (numbers as double).
    static String fila(ListTableModel m, int fila, String... columnas) {
        // The count comes first, so an expectation like "1: 4.0" also fails when extra rows
        // appear. Tests that join two results drop this prefix with substring(2), which works only
        // while the count has one digit.
        String s = m.getRowCount() + ":";
        for (String c : columnas) {
            Object o = m.getValueAt(fila, m.findColumn(c));
            // Converting every Number to double makes integer and decimal columns print alike, for
            // example 8.0, so expectations need not know a column's numeric type.
            s += " " + (o instanceof Number ? ((Number) o).doubleValue() : o);
        }
        return s;
    }

    /**
     * Saves an empty maintenance warehouse and returns its new id, so each test gets a warehouse
     * that holds only its own movements.
     */
    static int almacen() {
        return (Integer) new syronor.logic.mantenimiento.LogAlmacen().GrabarAlmacen(new syronor.ident.mantenimiento.IdAlmacen())[1];
    }

    static IdAlmacen en(int almacen) {
        // Ordering by product and then by movement fixes which kardex row each row index in the
        // tests points at.
        IdAlmacen Id = donde(new IdAlmacen(), "where id_almacen = " + almacen + " order by id_producto, id_mov");
        Id.setId_almacen(almacen);
        return Id;
    }

    int producto() {
        IdProducto Id = new IdProducto();
        // This price of 10 is why three units sold in notaDeSalidaAlCredito total 30.
        Id.setPrecio(10.0);
        return (Integer) productos.Grabar(Id)[1];
    }

    /**
     * Each row is {product, quantity, unit cost}. All rows go into one note, and the new note id
     * is returned.
     */
    static int ingreso(int almacen, Object[]... filas) {
        IdNotaIngreso Id = new IdNotaIngreso();
        Id.setId_almacen(almacen);
        Id.setFecha(HOY);
        Id.setDetalle(List.of(filas));
        return (Integer) new LogNotaIngreso().GrabarNotaIngreso(Id)[1];
    }

    /**
     * Each row is {product, quantity}. The new id is stored on the returned note so a caller can
     * annul it later, as contabilizacionSinAnuladasNiRepetidas does.
     */
    static IdNotaSalida salida(int almacen, Object[]... filas) {
        IdNotaSalida Id = new IdNotaSalida();
        Id.setId_almacen(almacen);
        Id.setFecha(HOY);
        Id.setDetalle(List.of(filas));
        Id.setId((Integer) new LogNotaSalida().GrabarNotaIngreso(Id)[1]);
        return Id;
    }

    IdSeguridad usuario(String id, String sucursal) {
        // The condition is set before saving, so the same object can be passed on to the user
        // views. The branch may be null when the test needs none.
        IdSeguridad Id = donde(new IdSeguridad(), "where id_usuario = '" + id + "'");
        Id.setId_usuario(id);
        Id.setId_sucursal(sucursal);
        seguridad.GrabarUsuario(Id);
        return Id;
    }

    IdPersona persona(Integer cargo, Double comision) {
        IdPersona Id = new IdPersona();
        Id.setNombre("LUIS");
        // The person is saved first so its id is set before GrabarColaborador runs.
        Id.setId((Integer) personas.Grabar(Id)[1]);
        Id.setId_cargo(cargo);
        Id.setTurno("NOCHE");
        // Vendedor is true only when a commission is given, and catalogosYColaboradores relies on
        // this to tell the seller from the other collaborator.
        Id.setVendedor(comision != null);
        Id.setComision(comision);
        personas.GrabarColaborador(Id);
        return donde(Id, "where id_persona = " + Id.getId());
    }

    int asiento(String debe, String haber, double monto) {
        EAsiento__Contable Id = new EAsiento__Contable();
        // Two lines, each {account, debit, credit}. The debe account is debited and the haber
        // account credited by the same amount, so the entry balances.
        Id.setDetalle(List.of(new Object[]{debe, monto, 0}, new Object[]{haber, 0, monto}));
        return (Integer) asientos.Grabar(Id)[1];
    }

    @Test
    void monedasYMotivos() {
        // Checks the fixed catalogs by id and display text: the first two currencies and their
        // count, and the second credit-note motive.
        ComboBoxModel m = LMoneda.CboMoneda(), n = LMotivoNCR.CboNotaCredito();
        assertEquals("PEN S/ US$ 2 02 ANULACIÓN", m.getElementAt(0).id() + " " + m.getElementAt(0) + " " + m.getElementAt(1) + " " + LMoneda.getMoneda().size()
                + " " + n.getElementAt(1).id() + " " + n.getElementAt(1));
    }

    @Test
    void usuarioEnSucursalConComilla() {
        // The same user id, containing an apostrophe, is linked to two branches. The lookup for
        // branch 001 must return exactly that one pairing, with the quote intact.
        usuario("o'neil", "001");
        usuario("o'neil", "002");
        LUssSucursal.LUssSucursal("o'neil", "001");
        var u = LUssSucursal.UssSucursal();
        assertEquals("o'neil 001 1", u.get(0).getId_usuario() + " " + u.get(0).getId_sucursal() + " " + u.size());
    }

    @Test
    void rolesYMenus() {
        IdSeguridad Id = usuario("cajero", null);
        // The first ActualizarRoles call yields the new role id. The second call, now carrying
        // that id and a description, names the role CAJERO.
        Id.setId_rol((Integer) seguridad.ActualizarRoles(Id)[1]);
        Id.setDescripcion("CAJERO");
        seguridad.ActualizarRoles(Id);
        // VENTAS is given twice, yet the profile view expects two rows, so a repeated menu must
        // not add an entry. Ordering by column 2 puts Almacén first.
        for (String menu : new String[]{"VENTAS", "ALMACEN", "VENTAS"}) {
            Id.setId_menu(menu);
            seguridad.Grabar(Id);
        }
        seguridad.GrabarUsuario(Id);
        assertEquals("1: CAJERO", fila(seguridad.v_usuario(Id), 0, "rol"));
        assertEquals("2: Almacén", fila(seguridad.V_PERFILUSER(donde(Id, Id.getCondicion() + " order by 2")), 0, "descripcion"));
    }

    @Test
    void usuariosYSusAccesos() {
        IdSeguridad Id = usuario("ana", "001");
        // Linking a person and a warehouse, plus the branch from usuario, gives one row in each
        // access view. The two removals must then leave both views empty.
        Id.setId_persona(persona(null, null).getId());
        Id.setId_almacen(almacen());
        seguridad.GrabarUsuario(Id);
        assertEquals("1: LUIS 1 1", fila(seguridad.v_usuario_colaborador(Id), 0, "nombre") + " " + seguridad.v_usuarioalmacen(Id).getRowCount() + " " + seguridad.v_usuariosucursal(Id).getRowCount());
        seguridad.DeleteUsserAlmacen(Id);
        seguridad.QuitarSucursal(Id);
        assertEquals("0 0", seguridad.v_usuarioalmacen(Id).getRowCount() + " " + seguridad.v_usuariosucursal(Id).getRowCount());
    }

    @Test
    void almacenes() {
        var Id = new syronor.ident.mantenimiento.IdAlmacen();
        // Saving with an existing id updates that warehouse rather than adding one, so exactly one
        // row carries the new description.
        Id.setId(almacen());
        Id.setDescripcion("GRIFO SUR");
        var almacenes = new syronor.logic.mantenimiento.LogAlmacen();
        almacenes.GrabarAlmacen(Id);
        assertEquals("1: GRIFO SUR", fila(almacenes.v_almacen(donde(Id, "where id_almacen = " + Id.getId())), 0, "descripcion"));
    }

    @Test
    void productos() {
        IdProducto Id = new IdProducto();
        Id.setDescripcion("LAVADO");
        Id.setTipo("S");
        Id.setId((Integer) productos.Grabar(Id)[1]);
        Id.setMedicion("C");
        // The second Grabar carries the id and a matching condition, so it updates the same
        // product and adds its medicion.
        productos.Grabar(donde(Id, "where id_producto = " + Id.getId()));
        assertEquals("1: LAVADO S C", fila(productos.v_producto(Id), 0, "descripcion", "tipo", "medicion"));
        assertEquals("1 1 0", productos.v_conceptos(Id).getRowCount() + " " + productos.v_productoleccontometro(Id).getRowCount() + " " + productos.v_producto_varilla(Id).getRowCount());
    }

    @Test
    void saldosStockEInventarioValorizado() {
        int a = almacen(), p = producto();
        // Worked case: warehouse a receives 10 at 2 and gives out 6, leaving 4 at cost 2, worth 8.
        // The 4 at 3 go to a second warehouse and must stay out of a's valuation.
        ingreso(a, new Object[]{p, 10, 2});
        ingreso(almacen(), new Object[]{p, 4, 3});
        salida(a, new Object[]{p, 6});
        assertEquals("1", log.USP_ACTUALIZAR_SALDOS_ALMACEN(en(a)));
        IdSistema c = donde(new IdSistema(), "where id_almacen = " + a);
        assertEquals("1: 4.0 2.0 8.0", fila(log.list_inventario_valorizado(c), 0, "cantidad", "costo", "total"));
        // The opening valuation of 20 is the 10 units received at 2.
        assertEquals("1: 20.0", fila(log.V_INVENTARIOVALORCIADOINICIAL_(c), 0, "saldo_valor"));
        log.USP_ACTUALIZAR_STOCK(en(a));
        // A stock of 8 equals the 4 left in a plus the 4 held in the other warehouse.
        assertEquals("1: 8.0", fila(productos.v_producto_stock(donde(new IdSistema(), "where id_producto = " + p)), 0, "stock"));
    }

    @Test
    void notaDeIngresoTodoONadaYAnulada() {
        int p = producto();
        IdNotaIngreso Id = donde(new IdNotaIngreso(), "where serie = 'NI09'");
        Id.setId_almacen(almacen());
        Id.setSerie("NI09");
        Id.setNumero(7);
        // "cuatro" is not a number, so the save fails. The expectation of no header row means the
        // valid first line is not kept either.
        Id.setDetalle(List.of(new Object[]{p, 4, 2.5}, new Object[]{p, "cuatro", 2.5}));
        LogNotaIngreso ni = new LogNotaIngreso();
        assertEquals("false 0", ni.GrabarNotaIngreso(Id)[0] + " " + ni.V_NOTAINGRESO(Id).getRowCount());
        Id.setDetalle(List.of(new Object[]{p, 4, 2.5}, new Object[]{p, 1, 8}));
        // With two valid lines the note saves, and its second line keeps its cost of 8.
        Id.setId((Integer) ni.GrabarNotaIngreso(Id)[1]);
        assertEquals("2: 8.0", fila(ni.V_DETNOTAINGRESO(Id), 1, "costo"));
        assertEquals("1: 7.0", fila(ni.v_serie_movalmacen(Id), 0, "numero"));
        // Once annulled, the note remains with estado X but leaves no kardex rows.
        ni.Anular(Id);
        assertEquals("1: X 0", fila(ni.V_NOTAINGRESO(Id), 0, "estado") + " " + log.KARDEX(en(Id.getId_almacen())).getRowCount());
    }

    @Test
    void notaDeSalidaAlCredito() {
        int a = almacen(), p = producto();
        ingreso(a, new Object[]{p, 10, 6});
        IdNotaSalida Id = salida(a, new Object[]{p, 3});
        IdCreditos credito = new IdCreditos();
        credito.setMonto(30.0);
        LogNotaSalida ns = new LogNotaSalida();
        // GrabarNotaSalidadDirecto returns the new movement id in element 1, and that id becomes
        // the filter for both views.
        donde(Id, "where id_mov = " + ns.GrabarNotaSalidadDirecto(Id, credito)[1]);
        // Worked case: total 30 = 3 units × price 10, all of it on credit since the credit amount
        // is 30. The cost of 6 comes from the entry.
        assertEquals("1: 30.0 30.0 6.0", fila(ns.V_NOTA_SALIDA_FACTURACION(Id), 0, "total", "credito") + fila(ns.V_DETNOTAINGRESO(Id), 0, "costo").substring(2));
    }

    @Test
    void kardexAlCostoPromedioSinAnuladasYConIgv() {
        int a = almacen(), p = producto();
        // Worked case: 10 at 2 plus 10 at 4 gives 20 units at an average of 3, worth 60. The
        // annulled 100 at 9 is left out, which is why only three rows are expected.
        ingreso(a, new Object[]{p, 10, 2});
        ingreso(a, new Object[]{p, 10, 4});
        IdNotaIngreso anulada = new IdNotaIngreso();
        anulada.setId(ingreso(a, new Object[]{p, 100, 9}));
        new LogNotaIngreso().Anular(anulada);
        // Issuing 5 at cost 3 leaves 15 units worth 45.
        salida(a, new Object[]{p, 5});
        assertEquals("3: 5.0 3.0 15.0 45.0", fila(log.ISP_kardex_valorado_COSTO_PROMEDIO(en(a)), 2, "salida", "costo", "saldo", "saldo_valor"));
        // The IGV version shows the same row times 1.18: 3 × 1.18 = 3.54 and 45 × 1.18 = 53.1.
        assertEquals("3: 3.54 53.1", fila(log.isp_kardex_valorado_costo_promedio_con_igv(en(a)), 2, "costo_promedio", "saldo_valor"));
        assertEquals("3: 01", fila(log.KardexSunat(en(a)), 2, "tipo_operacion"));
    }

    @Test
    void inventarioFisicoDeProgramacionACierre() {
        int a = almacen(), p = producto(), q = producto(), r = producto();
        // Opening stock is 10 of p, 5 of q and 1 of r, all in one note.
        ingreso(a, new Object[]{p, 10, 2}, new Object[]{q, 5, 4}, new Object[]{r, 1, 1});
        IdAlmacen Id = en(a);
        Id.setFecha(HOY);
        Id.setId_inventario((Integer) log.GrabarProgramacioninventario(Id)[1]);
        log.PROGRAMAINVENTARIO(Id);
        // Each pass opens a new count document and imports the items into it before counting p,
        // first as 7 and then as 5. After the loop the Id still holds the second document's id.
        for (double contado : new double[]{7, 5}) {
            Id.setId_documento((Integer) log.GrabarDcocumentoinventario(Id)[1]);
            log.ImportarItemsInventario(Id);
            Id.setId_producto(p);
            Id.setCantidad(contado);
            log.ActualizarItemsInventario(Id);
        }
        // The count of 3 for q goes into the second document.
        Id.setId_producto(q);
        Id.setCantidad(3.0);
        log.ActualizarItemsInventario(Id);
        Id.setId_producto(r);
        // Removing r from the document and from its inventory data keeps r out of both views and
        // out of the historic items.
        log.EliminarItemsInventario(Id);
        IdProducto producto = new IdProducto();
        producto.setId(r);
        productos.EliminarInventario(producto);
        IdSistema inv = donde(new IdSistema(), "where id_inventario = " + Id.getId_inventario() + " order by id_producto");
        // The expectations match counts summed across documents: p gives 7 + 5 = 12 against 10, a
        // difference of 2, and q gives 3 against 5, a difference of -2.
        assertEquals("2: 2.0 -2.0", fila(log.v_inventario_actual(inv), 0, "diferencia") + fila(log.v_consolidadoinv(inv), 1, "diferencia").substring(2));
        log.CloseInventarioAlmacen(Id);
        assertEquals(2, log.v_itemshistorico(inv).getRowCount());
        // Closing adds two adjustment movements. p goes from 10 to 12, and q issues 2 at cost 4,
        // down to 3. With the three entries that makes five kardex rows.
        assertEquals("5: 12.0", fila(log.KARDEX(Id), 1, "saldo"));
        assertEquals("5: S 4.0 3.0", fila(log.KARDEX(Id), 3, "tipo", "costo", "saldo"));
    }

    @Test
    void personasDireccionesYDocumentos() {
        IdPersona Id = persona(null, null);
        Id.setDocumento("20123");
        Id.setTipo_documento("RUC");
        Id.setDireccion("AV. LIMA 1");
        personas.Grabar(Id);
        personas.DocumentoCLiente(Id);
        // Saving the same address twice yields two addresses, so repeated saves are not merged.
        personas.GrabarDireccion(Id);
        personas.GrabarDireccion(Id);
        assertEquals("1: 20123 2", fila(personas.v_documentocliente(Id), 0, "numero") + " " + personas.V_DIRECCION(Id).getRowCount());
        personas.Eliminar(Id);
        // After Eliminar the person's view returns no rows.
        assertEquals(0, personas.v_persona(Id).getRowCount());
    }

    String catalogos(IdPersona c) {
        // Concatenates six counts as digits in call order, which stays readable only while each
        // count is below 10.
        return personas.v_cargos(c).getRowCount() + "" + personas.v_centrocostos(c).getRowCount() + personas.v_gradoInstruccion(c).getRowCount()
                + personas.v_lugartrabajo(c).getRowCount() + personas.v_profesion(c).getRowCount() + personas.v_sistemaprivpens(c).getRowCount();
    }

    @Test
    void catalogosYColaboradores() {
        IdPersona Id = new IdPersona();
        Integer cargo = (Integer) personas.GrabarCargo(Id)[1];
        // Right after GrabarCargo, only the cargo view has a row with that id.
        assertEquals("100000", catalogos(donde(Id, "where id = " + cargo)));
        personas.GrabarCentrocostos(Id);
        personas.GrabarGradoInstruccion(Id);
        personas.GrabarLugarTrabajo(Id);
        personas.GrabarProfesion(Id);
        personas.GrabarSistPrivPensiones(Id);
        // The five catalog rows saved next all get ids above the cargo's, and no cargo does, so
        // the result reads 011111.
        assertEquals("011111", catalogos(donde(Id, "where id > " + cargo)));
        IdPersona vendedor = persona(cargo, 5.0), grifero = persona(cargo, null);
        // Only the person saved with a commission counts as a seller. The other collaborator keeps
        // the NOCHE shift set in persona.
        assertEquals("1: NOCHE 1 0", fila(personas.v_turnocolaborador(grifero), 0, "turno") + " " + personas.v_vendedores(vendedor).getRowCount() + " " + personas.v_vendedores(grifero).getRowCount());
    }

    @Test
    void preventasPedidosVisitasYComisiones() {
        IdPreventa Id = new IdPreventa();
        Id.setId_persona(persona(null, null).getId());
        Id.setId_vendedor(persona(null, 5.0).getId());
        // Lines are {product, quantity, price}, giving 2 × 10 = 20 and 1 × 20 = 20.
        Id.setDetalle(List.of(new Object[]{producto(), 2, 10}, new Object[]{producto(), 1, 20}));
        LogPreventa preventa = new LogPreventa();
        preventa.GrabarPreventa(Id);
        // GrabarPedido returns the preventa id that filters v_items, and the second item totals
        // 20.
        assertEquals("2: 20.0", fila(preventa.v_items(donde(Id, "where id_preventa = " + preventa.GrabarPedido(Id)[1])), 1, "total"));
        // The condition stays on Id, so v_visitas sees every visit of this seller, ordered by
        // tipo.
        donde(Id, "where id_vendedor = " + Id.getId_vendedor() + " order by tipo");
        assertEquals("2: P LUIS", fila(personas.v_visitas(Id), 0, "tipo", "cliente"));
        // The commission total is 20 + 20 = 40, and the amount of 2 is the seller's 5 percent of
        // 40.
        assertEquals("1: 40.0 2.0", fila(personas.v_comision_persona(donde(Id, "where id_persona = " + Id.getId_vendedor())), 0, "total", "monto"));
    }

    @Test
    void asientosYLibros() {
        // Account 1011 is debited 100 and later credited 30. The ledger shows a balance of 100 on
        // the first row, and the analysis shows 100 - 30 = 70 on the second.
        asiento("1011", "4011", 100);
        asiento("6011", "1011", 30);
        EConfiguracion_Cuenta cuenta = donde("where cuenta = '1011' order by id_asiento");
        assertEquals("2: 100.0 70.0", fila(asientos.list__libromayor(cuenta), 0, "saldo") + fila(asientos.list_analisis_cuenta(cuenta), 1, "saldo").substring(2));
        // In the trial balance 1011 ends with a debit balance of 70, and 4011, credited once, ends
        // with a credit balance of 100.
        assertEquals("1: 70.0 0.0", fila(asientos.list_balancecomprobancion(donde("where cuenta = '1011'")), 0, "deudor", "acreedor"));
        assertEquals("1: 0.0 100.0", fila(asientos.list_balancecomprobancion(donde("where cuenta = '4011'")), 0, "deudor", "acreedor"));
    }

    @Test
    void contabilizacionSinAnuladasNiRepetidas() {
        // Entry notes post a debit to 2011 and a credit to 4211, and exit notes post a debit to
        // 6911 and a credit to 2011.
        for (String[] c : new String[][]{{"I", "2011", "4211"}, {"S", "6911", "2011"}}) {
            EConfiguracion_Cuenta Id = new EConfiguracion_Cuenta();
            Id.setOperacion(c[0]);
            Id.setCuenta_debe(c[1]);
            Id.setCuenta_haber(c[2]);
            asientos.GrabarConfiguracion(Id);
        }
        int a = almacen(), p = producto(), manual = asiento("1012", "4012", 5), ingreso = ingreso(a, new Object[]{p, 10, 2});
        salida(a, new Object[]{p, 4});
        // The second exit is annulled, so only the entry and the first exit should be posted.
        new LogNotaSalida().Anular(salida(a, new Object[]{p, 1}));
        EContabilizacion Id = donde(new EContabilizacion(), "where id_almacen = " + a);
        LContabilizacion contabilizacion = new LContabilizacion();
        // The first run posts the two live movements, and the second posts nothing, so nothing is
        // posted twice.
        assertEquals("2 0", contabilizacion.processAllJobs(Id)[1] + " " + contabilizacion.processAllJobs(Id)[1]);
        // The entry of 10 at 2 debits 20 to 2011. Ordering by debe descending puts that line
        // first.
        assertEquals("2: 2011 20.0", fila(asientos.v__diario__general(donde("where id_mov = " + ingreso + " order by debe desc")), 0, "cuenta", "debe"));
        contabilizacion.resetAllJobs(Id);
        // Reset removes every posted line that has a movement, but the manual entry's two lines
        // stay.
        assertEquals("0 2", asientos.v__diario__general(donde("where id_mov is not null")).getRowCount() + " " + asientos.list_diario(donde("where id_asiento = " + manual)).getRowCount());
    }
}
