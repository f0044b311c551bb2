CREATE DATABASE IF NOT EXISTS priberen;

CREATE TABLE IF NOT EXISTS priberen.cgycse (
    id INT NOT NULL PRIMARY KEY,
    rubro VARCHAR(20),
    estacion VARCHAR(20),
    peticion VARCHAR(50),
    cadena VARCHAR(255),
    fecha DATETIME,
    importe BIGINT COMMENT 'centavos',
    status VARCHAR(20),
    comision_u DECIMAL(12,2),
    comision_e DECIMAL(12,2),
    comision_d DECIMAL(12,2),
    comision_m DECIMAL(12,2)
);

CREATE USER IF NOT EXISTS 'gycse'@'localhost' IDENTIFIED BY 'gycse';
CREATE USER IF NOT EXISTS 'gycse'@'%' IDENTIFIED BY 'gycse';
GRANT ALL PRIVILEGES ON priberen.* TO 'gycse'@'localhost';
GRANT ALL PRIVILEGES ON priberen.* TO 'gycse'@'%';
