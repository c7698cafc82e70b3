{"views":[
{"name":"label1","type":"Label","left":6,"top":8,"width":296,"height":400,"textColor":"#FF212121","textSize":15,"gravity":53}
]}
