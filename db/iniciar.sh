#!/bin/bash
# Arranca el PostgreSQL 15 local, crea de nuevo el rol y la base de conexion.properties y carga el esquema.
set -e
cd "$(dirname "$0")/.."
dato() { sed -n "s/^$1=//p" src/main/resources/conexion.properties; }
url=$(dato url); base=${url##*/}; usuario=$(dato usuario); clave=$(dato clave)
pg_ctlcluster 15 main status > /dev/null || pg_ctlcluster 15 main start
runuser -u postgres -- psql -q -v ON_ERROR_STOP=1 <<SQL
drop database if exists $base with (force);
drop role if exists $usuario;
create role $usuario login password '$clave';
create database $base owner $usuario;
SQL
PGPASSWORD=$clave psql -q -v ON_ERROR_STOP=1 -h localhost -U $usuario -d $base -f src/main/resources/syronor.sql
