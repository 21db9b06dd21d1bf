# Stand-in for the game server (not the real one): a plain peer for the program's connection.
# Usage: python3 game_server.py PORT CHARACTER_NAME SERVER_NAME
# Sends "CHARACTER_NAME|SERVER_NAME" first; prints each message from the program as "TYPE TEXT";
# sends each line typed on standard input ("@SENDER TEXT" is chat from SENDER).
import socket, struct, sys, threading

def read_messages(stream):
    while True:
        head = stream.read(3)
        if len(head) < 3:
            break
        kind, size = struct.unpack(">bH", head)
        print(kind, stream.read(size).decode("utf-8"), flush=True)

def send(conn, text):
    data = text.encode("utf-8")
    conn.sendall(struct.pack(">H", len(data)) + data)

port, name, server_name = int(sys.argv[1]), sys.argv[2], sys.argv[3]
listener = socket.create_server(("127.0.0.1", port))
conn, _ = listener.accept()
send(conn, name + "|" + server_name)
threading.Thread(target=read_messages, args=(conn.makefile("rb"),), daemon=True).start()
for line in sys.stdin:
    send(conn, line.rstrip("\n"))
