-- Esquema de la base (PostgreSQL 15). Lo carga db/iniciar.sh.
create table moneda (id_moneda text primary key, descripcion text, simbolo text);
insert into moneda values ('PEN', 'SOLES', 'S/'), ('USD', 'DÓLARES AMERICANOS', 'US$');
create table menu (id_menu text primary key, descripcion text);
insert into menu values ('ALMACEN', 'Almacén'), ('VENTAS', 'Ventas'), ('PLANILLAS', 'Planillas'), ('CONTABILIDAD', 'Contabilidad'), ('SEGURIDAD', 'Seguridad');
create table rol (id_rol serial primary key, descripcion text);
create table rol_menu (id_rol int, id_menu text, primary key (id_rol, id_menu));
create table persona (id_persona serial primary key, nombre text, documento text, tipo char(1));
create table usuario (id_usuario text primary key, id_persona int, id_rol int, id_caja text);
create table usuario_sucursal (id_usuario text, id_sucursal text, primary key (id_usuario, id_sucursal));
create table almacen (id_almacen serial primary key, descripcion text, id_sucursal text);
create table usuario_almacen (id_usuario text, id_almacen int, primary key (id_usuario, id_almacen));
create table producto (id_producto serial primary key, descripcion text, unidad text, precio numeric, tipo char(1), modelo text, medicion char(1), stock numeric default 0);
create table saldo_almacen (id_almacen int, id_producto int, cantidad numeric, costo numeric, primary key (id_almacen, id_producto));
create table movalmacen (id_mov serial primary key, tipo char(1), fecha date, id_almacen int, serie text, numero int, referencia text, id_persona int, id_usuario text, estado char(1) default 'A');
create table movalmacen_det (id_mov int, id_producto int, cantidad numeric, costo numeric);
create table credito (id_credito serial primary key, id_mov int, id_persona int, monto numeric);
create table inventario (id_inventario serial primary key, id_almacen int, fecha date, descripcion text, estado char(1) default 'P');
create table documento_inventario (id_documento serial primary key, id_inventario int, fecha date, descripcion text);
create table inventario_item (id_documento int, id_producto int, stock numeric, cantidad numeric, primary key (id_documento, id_producto));
create table direccion (id_direccion serial primary key, id_persona int, direccion text);
create table documento_cliente (id_persona int, tipo_documento text, numero text, primary key (id_persona, tipo_documento));
create table catalogo (id serial primary key, tipo text, descripcion text);
create table colaborador (id_persona int primary key, id_cargo int, turno text, vendedor boolean, comision numeric);
create table preventa (id_preventa serial primary key, tipo char(1), fecha date, id_persona int, id_vendedor int);
create table preventa_det (id_preventa int, id_producto int, cantidad numeric, precio numeric);
create table asiento (id_asiento serial primary key, fecha date, glosa text, id_mov int);
create table asiento_det (id_asiento int references asiento on delete cascade, cuenta text, debe numeric, haber numeric);
create table configuracion_cuenta (operacion char(1) primary key, descripcion text, cuenta_debe text, cuenta_haber text);

-- Seguridad
create view v_listar_menu as select r.*, m.descripcion from rol_menu r join menu m using (id_menu);
create view v_usuario as select u.*, r.descripcion rol from usuario u left join rol r using (id_rol);
create view v_usuario_colaborador as select u.*, p.nombre, p.documento from usuario u join persona p using (id_persona);
create view v_perfiluser as select u.id_usuario, m.* from usuario u join rol_menu using (id_rol) join menu m using (id_menu);
create view v_usuariocaja as select * from v_usuario where id_caja is not null;
create view v_usuarioalmacen as select u.*, a.descripcion almacen from usuario_almacen u join almacen a using (id_almacen);
create view v__documento__usuario as select * from movalmacen where id_usuario is not null;

-- Productos, saldos, notas y kardex
create view v_conceptos as select * from producto where tipo = 'S';
create view v_unidad_vehiculares as select * from producto where tipo = 'U';
create view v_productoleccontometro as select * from producto where medicion = 'C';
create view v_producto_varilla as select * from producto where medicion = 'V';
create view v_producto_modelo as select * from producto where modelo is not null;
create view v_movdet as select m.*, d.id_producto, p.descripcion producto, d.cantidad, d.costo from movalmacen m join movalmacen_det d using (id_mov) join producto p using (id_producto);
create view v_saldo as select *, coalesce(valor / nullif(cantidad, 0), 0) costo from (select id_almacen, id_producto, sum(s * cantidad) cantidad, sum(s * cantidad * costo) valor from (select *, case when estado = 'X' then 0 when tipo = 'I' then 1 else -1 end s from v_movdet) m group by 1, 2) t;
create view v_producto_stock_detallado as select s.*, a.descripcion almacen, p.descripcion producto, s.cantidad * s.costo total from saldo_almacen s join almacen a using (id_almacen) join producto p using (id_producto);
create view v_notaingreso as select * from movalmacen where tipo = 'I';
create view v_notaingreso_refcompra as select * from v_notaingreso where referencia is not null;
create view v_detnotaingreso as select * from v_movdet where tipo = 'I';
create view v_notasalida as select m.*, p.nombre cliente from movalmacen m left join persona p using (id_persona) where m.tipo = 'S';
create view v_detnotasalida as select * from v_movdet where tipo = 'S';
create view v_nota_salida_facturacion as select n.id_mov, n.fecha, n.serie, n.numero, n.id_persona, n.cliente, (select sum(d.cantidad * p.precio) from movalmacen_det d join producto p using (id_producto) where d.id_mov = n.id_mov) total, c.monto credito from v_notasalida n left join credito c using (id_mov) where n.estado <> 'X';
create view v_serie_movalmacen as select tipo, serie, max(numero) numero from movalmacen group by 1, 2;
create view v_kardex as select *, saldo_valor / nullif(saldo, 0) costo_promedio from (select id_mov, fecha, tipo, serie, numero, id_almacen, a.descripcion almacen, id_producto, producto, case tipo when 'I' then cantidad else 0 end entrada, case tipo when 'S' then cantidad else 0 end salida, sum(case tipo when 'I' then cantidad else -cantidad end) over w saldo, costo, sum(case tipo when 'I' then cantidad else -cantidad end * costo) over w saldo_valor from v_movdet join almacen a using (id_almacen) where estado <> 'X' window w as (partition by id_almacen, id_producto order by fecha, id_mov)) k;
create view v_kardex_con_igv as select id_mov, fecha, tipo, serie, numero, id_almacen, almacen, id_producto, producto, entrada, salida, saldo, costo * 1.18 costo, saldo_valor * 1.18 saldo_valor, costo_promedio * 1.18 costo_promedio from v_kardex;
create view v_kardex_sunat as select *, case tipo when 'I' then '02' else '01' end tipo_operacion from v_kardex;

-- Inventario físico y valorizado
create view v_inventario as select i.*, a.descripcion almacen from inventario i join almacen a using (id_almacen);
create view v_historicoinventario as select * from v_inventario where estado = 'C';
create view v_documentoinventario as select d.*, i.id_almacen, i.estado from documento_inventario d join inventario i using (id_inventario);
create view v_detinventario as select t.*, p.descripcion producto, d.id_inventario from inventario_item t join producto p using (id_producto) join documento_inventario d using (id_documento);
create view v_consolidadoinv as select d.id_inventario, i.id_almacen, i.estado, d.id_producto, d.producto, max(d.stock) stock, sum(d.cantidad) cantidad, sum(d.cantidad) - max(d.stock) diferencia from v_detinventario d join inventario i using (id_inventario) group by 1, 2, 3, 4, 5;
create view v_inventario_actual as select * from v_consolidadoinv where estado = 'A';
create view v_itemshistorico as select * from v_consolidadoinv where estado = 'C';
create view v_inventario_inicial as select distinct on (id_almacen, id_producto) * from v_kardex order by id_almacen, id_producto, fecha, id_mov;

-- Personal
create view v_empleado as select c.*, p.nombre, p.documento, g.descripcion cargo from colaborador c join persona p using (id_persona) left join catalogo g on g.id = c.id_cargo;
create view v_vendedores as select * from v_empleado where vendedor;
create view v_cargos as select * from catalogo where tipo = 'CARGO';
create view v_centrocostos as select * from catalogo where tipo = 'CENTROCOSTOS';
create view v_gradoinstruccion as select * from catalogo where tipo = 'GRADOINSTRUCCION';
create view v_lugartrabajo as select * from catalogo where tipo = 'LUGARTRABAJO';
create view v_profesion as select * from catalogo where tipo = 'PROFESION';
create view v_sistemaprivpens as select * from catalogo where tipo = 'SISTEMAPRIVPENS';

-- Preventa
create view v_items as select i.*, p.descripcion producto, i.cantidad * i.precio total from preventa_det i join producto p using (id_producto);
create view v_visitas as select v.*, c.nombre cliente, s.nombre vendedor from preventa v join persona c using (id_persona) join persona s on s.id_persona = v.id_vendedor;
create view v_comision_persona as select c.id_persona, p.nombre, sum(i.total) total, c.comision, sum(i.total) * c.comision / 100 monto from colaborador c join persona p using (id_persona) join preventa v on v.id_vendedor = c.id_persona and v.tipo = 'P' join v_items i using (id_preventa) group by 1, 2, 4;

-- Contabilidad
create view v__diario__general as select * from asiento join asiento_det using (id_asiento);
create view v_libromayor as select *, sum(debe - haber) over (partition by cuenta order by fecha, id_asiento) saldo from v__diario__general;
create view v_balancecomprobacion as select cuenta, sum(debe) debe, sum(haber) haber, greatest(sum(debe - haber), 0) deudor, greatest(sum(haber - debe), 0) acreedor from asiento_det group by cuenta;
